/*
 * Starts a fee calculation for a QR transfer and wires callbacks: confirmation runs the transfer,
 * while progress and errors update the dashboard.
 */
package com.a2a.wallet.features.home.ui.dahboard

import android.app.Application
import com.a2a.wallet.data_source.common.Constants
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope

internal suspend inline fun DashboardViewModel.transfer(
    destinationAccount: String,
    amount: String,
    receiver: String,
    merchantName: String,
    destinationLabel: String
) {
    // A blank destination account selects the customer QR service, otherwise the merchant one.
    val serviceId = if (destinationAccount.isBlank()) Constants.TransferServices.customerScanQr else Constants.TransferServices.merchantScanQr
    // Throws NumberFormatException for non-numeric text, such as an empty amount.
    val transferAmount = amount.toDouble()

    val application = getApplication<Application>()

    calculateFees(
        useCase = transferService,
        receiver = receiver,
        merchantName = merchantName,
        sourceId = serviceId,
        amount = transferAmount,
        navigator = navigator,
        onConfirm = TransferAuthHandler(this, receiver, amount, destinationLabel),
        onProgress = TransferProgressHandler(this),
        onError = TransferErrorHandler(this),
        false
    ).launchIn(viewModelScope)
}
