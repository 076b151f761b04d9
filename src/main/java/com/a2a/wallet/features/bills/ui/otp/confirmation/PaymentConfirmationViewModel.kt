/*
 * Holds the state for a bill payment confirmation screen and runs the payment once the user
 * authenticates. Bills arrive as JSON under the saved-state key "bills", and the injected biller
 * supplies the names shown on screen. requestAuthentication listens for authentication results,
 * sets each bill's description and calls the payment use case. The result messages are passed to
 * the summary screen inside its route.
 */
package com.a2a.wallet.features.bills.ui.otp.confirmation

import app.ui.payment.copy
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.payment.PaymentConfirmationState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.data_source.bill.dto.PaymentMessage
import com.a2a.wallet.data_source.bill.dto.RequestPaymentResponse
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.interactors.use_case.bill.use_case.Payment
import app.model2.NavigationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PaymentConfirmationViewModel(
    navigator: Navigator,
    val authenticator: Authenticator,
    private val biller: Biller,
    private val paymentUseCase: Payment,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(navigator) {
    /**
     * Starts from defaults; init then fills in the biller, service type and category names.
     */
    val paymentState = mutableStateOf(PaymentConfirmationState())

    /**
     * Decoded once, on first access. A missing or blank value gives an empty list; malformed JSON
     * throws from decodeFromString.
     */
    val bills by lazy {
        val billsStr = savedStateHandle.get<String>("bills")

        if (billsStr.isNullOrBlank()) return@lazy listOf()

         Json.decodeFromString<List<Bill>>(billsStr)
    }

    /**
     * A null biller, service type or category shows as an empty string rather than leaving the
     * default.
     */
    init {
        paymentState.value = paymentState.value.copy(
            billerName = biller.biller?.description ?: "",
            serviceType = biller.serviceType?.description ?: "",
            category = biller.category?.description ?: ""
        )
    }

    /**
     * A false flag does nothing; true sends the user to the bills home route.
     */
    override fun onDismissed(dismiss: Boolean) {
        if (dismiss) {
            navigator.navigateTo(NavigationRequest(Screen.Bills.BillsHome.route, Screen.Bills.BillsHome.route, true))
        }
    }

    /**
     * Every value the authenticator emits starts a new payment, for as long as the given scope
     * keeps collecting.
     */
    fun requestAuthentication(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            authenticator.authenticationResult
                .onEach { authentication ->
                    bills.forEach {
                        // Changes the cached bill objects in place, so later payments see
                        // descriptions already set.
                        it.description = biller.getDescription(it)
                    }

                    // The payment runs in viewModelScope, so it is not tied to the caller's scope.
                    viewModelScope.launch {
                        paymentUseCase.execute(
                            bills,
                            authentication,
                            false,
                        )
                            .onEach { response ->
                                handleResponse(response) {
                                    // Null data or a null result gives an empty list, so the
                                    // summary still opens, with an encoded "[]".
                                    val messages = (it.data as RequestPaymentResponse?)?.billPaymentPayResult ?: listOf()
                                    // The summary route carries the payment messages as URL-encoded JSON
                                    navigator.navigateTo(
                                        NavigationRequest(
                                            "${Screen.Bills.PaymentSummary.route}/${Uri.encode(Json.encodeToString<List<PaymentMessage>>(messages))}",
                                            Screen.Bills.BillsHome.route,
                                        )
                                    )
                                }
                            }
                            .launchIn(this)
                    }
                }.launchIn(this)
        }
    }
}
