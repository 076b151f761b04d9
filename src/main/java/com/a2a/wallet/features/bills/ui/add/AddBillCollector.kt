package com.a2a.wallet.features.bills.ui.add

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddBillCollector(private val viewModel: AddBillViewModel) {
    // Submits the biller's bill and hands every emitted response to the view model.
    suspend fun collect(scope: CoroutineScope) {
        // The typed nickname and billing-number fields go onto the bill before it is sent.
        viewModel.biller.liteBill.nickname = viewModel.uiState3.value.nickname.text.orEmpty()
        viewModel.uiState3.value.typeConfig?.billingNumber?.let { viewModel.biller.liteBill.billingNumber = it.field.joinToString(it.separator, transform = BillingNumberValue) }
        // launchIn returns at once and collection runs in the given scope, so each call starts a
        // separate submission.
        viewModel.addNewBill
            .execute(viewModel.biller.liteBill)
            .onEach { result ->
                viewModel.handleResponse(
                    dataState = result,
                    onSuccess = {
                    }
                )
            }
            .launchIn(scope)
    }
}
