/*
 * Starts QR processing only for non-blank scanned text, then cancels any running scan job.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.lifecycle.viewModelScope

internal fun DashboardViewModel.handleScannedQr(qrCode: String) {
    if (!qrCode.isBlank()) {
        collectQrCode(qrCode, viewModelScope)
    }
    scanQrJob?.cancel()
}
