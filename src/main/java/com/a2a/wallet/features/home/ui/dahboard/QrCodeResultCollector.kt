package com.a2a.wallet.features.home.ui.dahboard

internal fun DashboardViewModel.handleScannedQr(qrCode: String) {
    // Blank codes skip validation.
    if (!qrCode.isBlank()) {
        validateQr(qrCode)
    }
    // The scan collection is cancelled after the first delivered code, even when that code was
    // blank.
    scanQrJob?.cancel()
}
