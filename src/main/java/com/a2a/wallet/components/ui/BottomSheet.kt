/*
 * Opens a BaseBottomSheet from any Context by walking ContextWrapper layers to the hosting
 * AppCompatActivity and showing the sheet under the tag "BottomSheet", which dismissBottomSheet
 * later looks up to close it.
 */
package com.a2a.wallet.components.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager

fun Context.showBottomSheet(
    cancelable: Boolean = true,
    hide: MutableState<Boolean> = mutableStateOf(false),
    content: @Composable () -> Unit,
): BaseBottomSheet {
    // If no AppCompatActivity is found, the sheet is returned without being shown.
    val activity = findActivity()
    val bottomSheet = BaseBottomSheet(hide) { content() }
    activity?.supportFragmentManager?.let {
        if (!bottomSheet.shown) {
            bottomSheet.shown = true
            bottomSheet.show(it, "BottomSheet")
        }
        bottomSheet.isCancelable = cancelable
    }
    return bottomSheet
}

fun dismissBottomSheet(supportFragmentManager: FragmentManager) {
    // Finds the fragment most recently added with this tag; the cast requires it to be a
    // BaseBottomSheet.
    supportFragmentManager.findFragmentByTag("BottomSheet")?.let {
        (it as BaseBottomSheet).dismiss()
    }
}

fun Context.findActivity(): AppCompatActivity? =
    when (this) {
        is AppCompatActivity -> {
            this
        }

        is ContextWrapper -> {
            baseContext.findActivity()
        }

        else -> null
    }
