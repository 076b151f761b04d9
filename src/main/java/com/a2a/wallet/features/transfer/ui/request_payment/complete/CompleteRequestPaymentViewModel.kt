/*
 * Keeps the screen state for completing a payment request in a Compose MutableState that starts
 * from a default CompleteRequestPaymentState.
 */
package com.a2a.wallet.features.transfer.ui.request_payment.complete

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.payment.CompleteRequestPaymentState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.transfer.use_case.PaymentRequestDependencies
import com.a2a.wallet.interactors.use_case.transfer.use_case.TransferDependencies
import navigation2.NavigationViewModel

/**
 * The constructor arguments are plain parameters, not properties, so nothing in this class keeps a
 * reference to them.
 */
class CompleteRequestPaymentViewModel(
    navigator: Navigator,
    paymentRequestDependencies: PaymentRequestDependencies,
    uiErrorHandler: NavigationViewModel,
    dependencies: TransferDependencies,
) : ViewModel() {
   /**
    * Compose reads of uiState.value recompose when a new state object is assigned.
    */
   val uiState = mutableStateOf(CompleteRequestPaymentState())
}
