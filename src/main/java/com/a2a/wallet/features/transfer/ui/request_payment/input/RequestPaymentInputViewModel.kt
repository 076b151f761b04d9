/*
 * Exposes the request-payment input screen's state as Compose observable state, starting from a
 * default RequestPaymentInputState.
 */
package com.a2a.wallet.features.transfer.ui.request_payment.input

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.ui.navigation.Navigator
import navigation2.NavigationViewModel
import payment.RequestPaymentInputState
import com.a2a.wallet.interactors.use_case.transfer.use_case.PaymentRequestDependencies

class RequestPaymentInputViewModel(
    navigator: Navigator,
    paymentRequestDependencies: PaymentRequestDependencies,
    uiErrorHandler: NavigationViewModel
) : ViewModel() {

    /**
     * Composables that read value are recomposed whenever a new RequestPaymentInputState is
     * assigned to it.
     */
    val uiState = mutableStateOf(RequestPaymentInputState())

}
