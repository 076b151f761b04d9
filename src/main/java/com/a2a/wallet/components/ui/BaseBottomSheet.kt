package com.a2a.wallet.components.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.a2a.wallet.components.ui.theme.WalletTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet is closed from outside by setting hideState to true; it resets the flag to false after
 * dismissing so the state can be reused. The defaults let the fragment manager re-create a sheet
 * after rotation or process death; such a sheet has lost its content and closes.
 */
class BaseBottomSheet(
    val hideState: MutableState<Boolean> = mutableStateOf(false),
    val content: @Composable () -> Unit = {}
) :
    BottomSheetDialogFragment() {

    var shown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Keyed on the flag value, so the effect reruns each time the flag changes, and the
            // reset to false triggers one more harmless pass.
            LaunchedEffect(hideState.value) {
                if (hideState.value) {
                    dismiss()
                    hideState.value = false
                }
            }
            WalletTheme {
                Box(
                    modifier = Modifier.background(
                        color = Color.White,
                        shape = RoundedCornerShape(32.dp)
                    )
                ) {
                    content()
                }
            }
        }
    }

    /**
     * Clears the shown marker on any dismissal path, including swipe or back press, so callers
     * checking it see the sheet as gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shown = false
    }
}
