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
    // Company and beneficiary fields stay empty and saveBen is false, so no beneficiary is stored
    // for this transfer.
    transferTo(
        servId = servId,
        auth = auth,
        navigator = navigator,
        phone = phone,
        amount = amount,
        companyName = "",
        companyAcc = "",
        transferUseCase = transferUseCase,
        saveBen = false,
        benName = "",
        customerAcc = customerAcc
    ).launchIn(viewModelScope)
}
