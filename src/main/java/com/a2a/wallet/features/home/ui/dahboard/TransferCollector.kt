package com.a2a.wallet.features.home.ui.dahboard

import android.app.Application
import com.a2a.wallet.data_source.common.Constants
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope

internal suspend inline fun DashboardViewModel.collectTransfer(
    merchantId: String,
    amount: String,
    phone: String,
    pin: String,
    customerAcc: String
) {
    // A blank merchant id selects the customer QR transfer service; otherwise the merchant one.
    val serviceId = if (merchantId.isBlank()) Constants.TransferServices.customerScanQr else Constants.TransferServices.merchantScanQr
    // This throws NumberFormatException if the amount is not numeric, before any fee request
    // starts.
    val transferAmount = amount.toDouble()

    val application = getApplication<Application>()

    calculateFees(
        transferService = transferService,
        phone = phone,
        pin = pin,
        serviceId = serviceId,
        amount = transferAmount,
        navigator = navigator,
        actionHandler = TransferAuthHandler(this, phone, amount, customerAcc),
        progressHandler = TransferProgressHandler(this),
        errorHandler = TransferErrorHandler(this),
        false
    ).launchIn(viewModelScope)
}
