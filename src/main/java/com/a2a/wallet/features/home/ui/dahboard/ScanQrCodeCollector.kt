/*
 * Collects scanner results in the given scope and routes each scanned string to the QR handler.
 */
package com.a2a.wallet.features.home.ui.dahboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal inline fun DashboardViewModel.collectScannedQr(scope: CoroutineScope) {
    qrDeliveryMan.getScannerResult()
        .onEach { handleScannedQr(it) }
        .launchIn(scope)
}
