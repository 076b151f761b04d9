package com.a2a.wallet.features.home.ui.dahboard

import app.model2.Auth
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope

internal suspend inline fun DashboardViewModel.transferFlow(
    servId: String,
    auth: Auth,
    phone: String,
    amount: String,
    customerAcc: String
) {
    // Currency, account and description stay empty and isQr is false; the customer account goes
    // as the reference.
    transferTo(
        receiverName = servId,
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
    ).launchIn(viewModelScope)
}
