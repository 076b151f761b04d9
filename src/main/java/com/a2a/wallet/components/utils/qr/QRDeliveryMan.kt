/*
 * Carries a scanned QR text back from the scanner screen. navigateToCommon opens the scanner
 * route, and onResultReady navigates back first, then emits the text on a shared flow that callers
 * read through getScannerResult.
 */
package com.a2a.wallet.components.utils.qr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class QRDeliveryMan(
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * A buffer of one lets tryEmit succeed without a suspended collector, but with no replay an
     * unsubscribed result is dropped.
     */
    private val mutableScannerResult = lazy { MutableSharedFlow<String>(extraBufferCapacity = 1) }
    private val scannerResult = lazy { mutableScannerResult.value.asSharedFlow() }

    fun getScannerResult(): SharedFlow<String> = scannerResult.value

    fun onResultReady(result: String) {
        viewModelScope.launch {
            navigator.navigateTo(null)
            mutableScannerResult.value.tryEmit(result)
        }
    }

    fun navigateToCommon() {
        navigator.navigateToRoute(Screen.Common.QrScanner.route)
    }
}
