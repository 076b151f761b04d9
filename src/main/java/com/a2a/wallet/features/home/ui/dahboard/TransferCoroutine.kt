package com.a2a.wallet.features.home.ui.dahboard

import app.model2.Auth
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

internal suspend inline fun DashboardViewModel.transferFlow(
    servId: String,
    auth: Auth,
    phone: String,
    amount: String,
    customerAcc: String
) {
    // Currency, receiver account and description stay empty and isQr is false, so the receiver goes
    // as an id; the QR text is the reference.
    transferTo(
        servId = servId,
        auth = auth,
        navigator = navigator,
        mobileNumber = phone,
        amount = amount,
        currency = "",
        receiverAccount = "",
        sendTransfer = transferUseCase,
        isQr = false,
        description = "",
        pin = customerAcc
    ).onEach { onTransferResult(it) }.launchIn(viewModelScope)
}
