/*
 * Adds a click modifier that sends every click through a SingleClickGuard, which is remembered so
 * it persists across recompositions.
 */
package com.a2a.wallet.components.utils.extentions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.a2a.wallet.components.utils.extentions.SingleClickGuard

fun Modifier.onSingleClick(
    onClick: () -> Unit
): Modifier = composed {

    val guard = remember { SingleClickGuard() }

    clickable { guard.onResult { onClick() } }
}
