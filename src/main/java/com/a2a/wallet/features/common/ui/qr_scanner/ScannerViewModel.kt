package com.a2a.wallet.features.common.ui.qr_scanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.scanner.ScannerState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.qr.QRDeliveryMan

/**
 * Holds the scanner state for the screen; the navigator is taken as a constructor parameter only
 * and is not kept as a property.
 */
class ScannerViewModel (
    navigator: Navigator,
    private val qrDeliveryMan: QRDeliveryMan,
): ViewModel() {
    val state: MutableState<ScannerState> = mutableStateOf(ScannerState())
}
