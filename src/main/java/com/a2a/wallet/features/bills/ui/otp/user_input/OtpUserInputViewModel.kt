/*
 * Holds the OTP bill-entry screen state in a Compose MutableState, seeds it from the Biller at
 * construction, and changes it only through onTriggerEvent. On confirm, the billing number fields
 * are joined into biller.liteBill and the SelnoRel inquiry flow is collected in viewModelScope.
 * Loading updates the progress bar, success tags each returned bill with biller details and
 * navigates with them, and failure goes back through ShowError. Error dialogs live in a
 * DialogQueue that is changed in place and then reassigned through a blank queue so observers see
 * a new state.
 */
package com.a2a.wallet.features.bills.ui.otp.user_input

import app.otp.input.copy
import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otp.input.OtpEvent
import app.otp.input.OtpUserInputState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.data_source.bill.dto.sep.SelnoRelResponse
import com.a2a.wallet.domain.OTPServiceDenominationItem
import com.a2a.wallet.interactors.use_case.bill.use_case.sep.SelnoRel
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model2.UiCaption
import app.model2.copy

class OtpUserInputViewModel(
    private val navigator: Navigator,
    private val inquiryUseCase: SelnoRel,
    private val biller: Biller
) : ViewModel() {

    val state: MutableState<OtpUserInputState> = mutableStateOf(OtpUserInputState())

    init {
        // Denominations are offered only when the biller is enabled, and the first one is
        // preselected; an empty list leaves selectedOption null.
        if (biller.isEnabled) {
            state.value = state.value.copy(
                options = biller.denominations,
                selectedOption = biller.denominations.firstOrNull()
            )
        }

        // Runs whether or not the biller is enabled, so the label and field layout are always set.
        state.value = state.value.copy(
            inputLabel = UiCaption.localize(biller.feeState),
            typeConfig = biller.typeConfig
        )
    }

    fun onTriggerEvent(event: OtpEvent) {
        when (event) {
            is OtpEvent.OnReferenceNumberValueChange -> {
                // Any edit resets the reference number error to code 0 and hides it.
                state.value = state.value.copy(
                    referenceNumber = state.value.referenceNumber.copy(errorMessage = 0, showError = false)
                )
            }
            is OtpEvent.OnConfirm -> {
                val value = state.value.typeConfig?.billingNumber?.field?.joinToString(
                    separator = state.value.typeConfig?.billingNumber?.separator ?: ""
                ) { it.value ?: "" }
                // liteBill is changed in place, so this same object is what the inquiry receives
                // below.
                biller.liteBill.apply {
                    billingNumber = value ?: ""
                    isPostPaid = true
                }
                viewModelScope.launch {
                    // Each confirm starts a new collection of the inquiry flow, bound to
                    // viewModelScope through the enclosing coroutine.
                    inquiryUseCase.execute(listOf(biller.liteBill)).onEach { dataState ->
                        when (dataState) {
                            is Resource.Success -> {
                                // Navigating home does not end this branch, so navigation to the
                                // bill list below can still follow.
                                if (dataState.shouldNavigateHome) {
                                    navigator.navigateHome()
                                }

                                // A null payload skips the tagging and navigation entirely.
                                val data = dataState.data as SelnoRelResponse?

                                data?.bills?.flatten()?.onEach {
                                    // Nested bill lists are flattened, and onEach returns the same
                                    // list, so the tagged bills are what gets passed on.
                                    it.apply {
                                        billerName = biller.biller?.description ?: ""
                                        billerCode = biller.biller?.code ?: ""
                                        // With no serviceType, toString on the null code stores
                                        // the text "null".
                                        serviceType = biller.serviceType?.code.toString()
                                    }
                                }?.also {
                                    // Navigates with the whole flattened list, even if it is
                                    // empty.
                                    navigator.navigateToRoute(Screen.Bills.OtpInquireBills.buildRoute(it))
                                }
                            }
                            is Resource.Loading -> {
                                state.value = state.value.copy(progressBarState = dataState.progressBarState)
                            }

                            is Resource.Failure -> {
                                // Failures reuse the ShowError path, so their dialogs queue the
                                // same way.
                                onTriggerEvent(OtpEvent.ShowError(dataState.uiComponent))
                            }
                        }
                    }.launchIn(this)
                }
            }
            is OtpEvent.OnServiceSelected -> {
                val data: OTPServiceDenominationItem = event.service
                state.value = state.value.copy(
                    selectedOption = data
                )
            }
            is OtpEvent.OnRetry -> {
                // Any exception from taking the current dialog off the queue is caught and only
                // logged.
                try {
                    val queue = state.value.errorQueue
                    queue.remove() //remove the current dialog
                    state.value =
                        state.value.copy(errorQueue = DialogQueue(ArrayList<Any>())) //force to recompose
                    // Assigns the original, now shorter queue back after the blank one, so the
                    // state actually changes twice.
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }
            is OtpEvent.ShowError -> {
                val callback = event.uiComponent
                when (callback) {
                    is UiComponent.NoMatchingResource -> {
                        // This kind of error is only logged and never shown as a dialog.
                        Log.d(ContentValues.TAG, "onTriggerEvent: ${callback.errorMessage}")
                    }
                    is UiComponent.Detailed -> {
                        val queue = state.value.errorQueue
                        // The dialog is appended to the existing queue object before the state is
                        // refreshed.
                        queue.add(callback)
                        state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>())) //force recompose
                        state.value = state.value.copy(errorQueue = queue)
                    }
                }
            }

            is OtpEvent.OnNavigate -> {
                navigator.navigateTo(event.screen)
            }
        }
    }
}
