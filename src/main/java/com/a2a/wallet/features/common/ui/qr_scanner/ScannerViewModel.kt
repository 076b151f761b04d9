package com.a2a.wallet.features.common.ui.qr_scanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.model2.DialogQueue
import app.scanner.ScannerEvent
import app.scanner.ScannerState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.qr.QRDeliveryMan

/**
 * Holds the scanner state for the screen and hands a scanned code to the QR delivery man.
 */
class ScannerViewModel (
    private val navigator: Navigator,
    private val qrDeliveryMan: QRDeliveryMan,
): ViewModel() {
    val state: MutableState<ScannerState> = mutableStateOf(ScannerState())

    fun onTriggerEvent(event: ScannerEvent) {
        when (event) {
            is ScannerEvent.ResultReady -> qrDeliveryMan.onResultReady(event.value)
            // A null request resets navigation, as the other close buttons do.
            is ScannerEvent.Cancel -> navigator.navigateTo(null)
            is ScannerEvent.Retry -> {
                // Drops the dialog at the head of the queue; a fresh queue object lets observers
                // see the change.
                val queue = state.value.errorQueue
                if (!queue.isEmpty()) queue.remove()
                state.value = ScannerState(state.value.code, state.value.progressBarState, DialogQueue(ArrayList<Any?>(queue.queue)))
            }
            else -> {}
        }
    }
}
