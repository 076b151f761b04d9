/*
 * Holds the QR value read once from the saved state, "" when the segment is missing, and removes
 * dialogs from its queue as they are dismissed.
 */
package com.a2a.wallet.features.common.ui.qr_generator.generate

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model2.DialogQueue
import java.util.ArrayList

/**
 * Shows the QR code value that GenerateQRCode returned; QRInputViewModel passes it as the
 * route's "qr_amount" segment.
 */
class GenerateQRViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val uiState = mutableStateOf(GenerateQRState(qrCode = savedStateHandle.get<String>("qr_amount") ?: ""))

    fun onTriggerEvent(event: GenerateQREvent) {
        when (event) {
            is GenerateQREvent.DialogDismissed -> {
                try {
                    val queue = uiState.value.dialogQueue
                    queue.remove()
                    // The queue is changed in place, so an empty queue set first makes reassigning
                    // the same queue a change; if remove throws, the catch only logs and the state
                    // stays as it was.
                    uiState.value = uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(dialogQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
        }
    }
}
