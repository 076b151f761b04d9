/*
 * Keeps the request-payment home screen state in a Compose MutableState that starts from a default
 * RequestPaymentState.
 */
package com.a2a.wallet.features.transfer.ui.request_payment.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import requestpayment.RequestPaymentState
import com.a2a.wallet.components.ui.navigation.Navigator

/**
 * Navigator is only a constructor parameter and is not retained.
 */
class RequestPaymentViewModel(
    navigator: Navigator,
) : ViewModel() {
   val uiState = mutableStateOf(RequestPaymentState())
}
