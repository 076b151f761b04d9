/*
 * Drives the forgot-password screen: it holds one Compose state object and changes it only through
 * onEvent. Typing updates either the email or the mobile field, depending on the merchant flag,
 * and also updates the PIN. Dismiss validates these fields, calls the forget-password use case
 * and, on success, requests an OTP and shows the OTP screen. A true authentication result then
 * triggers navigation to the create-new-password route. Failures go through the navigation error
 * handler back into ShowError, which queues detailed dialogs that Retry pops one at a time.
 */
package com.a2a.wallet.features.prelogin.ui.forgetPassword

import android.content.ContentValues.TAG
import android.util.Log
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP
import com.a2a.wallet.interactors.use_case.prelogin.use_case.ForgetPassword
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.forgetpassword.ForgetPasswordEvent
import app.forgetpassword.ForgetPasswordState
import app.forgetpassword.copy
import app.model2.copy
import app.ui.model.Option
import validation.ValidationUtils
import navigation2.NavigationViewModel

/**
 * The navigator is public, while the use cases, the OTP delivery helper and the error handler stay
 * private to the event logic.
 */
class ForgetPasswordViewModel(
    val navigator: Navigator,
    private val otpCodeDeliveryMan: OTPCodeDeliveryMan,
    private val requestOtpUseCase: RequestOTP,
    private val forgetPasswordUseCase: ForgetPassword,
    private val uiErrorHandler: NavigationViewModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every update assigns a new copy to this state so that Compose sees the change; nothing
     * mutates the state's fields in place except the error queue.
     */
    val state: MutableState<ForgetPasswordState> = mutableStateOf(ForgetPasswordState())
    /**
     * Holds the collector of the authentication result, so that a repeated OTP success can cancel
     * the previous collector before starting a new one.
     */
    private var otpJob: Job? = null

    init {
        viewModelScope.launch {
            // This only runs when the "is_merchant" key is present. isMerchant becomes true for
            // the string "true", or when Option.options is exactly [OtherOption]. For example,
            // "false" with options [OtherOption] still gives true.
            savedStateHandle.get<String>("is_merchant")?.let { isMerchant ->
                state.value = state.value.copy(
                    isMerchant = isMerchant == "true" || (Option.options.contains(Option.OtherOption.instance) && (Option.options.size == 1))
                )
            }
        }
    }


    /**
     * This is read afresh on each access, so it follows the current isMerchant: the email field
     * for merchants and the mobile field otherwise. All three requests below take their identifier
     * from it.
     */
    private val activeForm
        get() = if (state.value.isMerchant) state.value.email else state.value.mobileNumber

    fun onEvent(event: ForgetPasswordEvent) {
        when (event) {
            is ForgetPasswordEvent.IdValueChange -> {
                val idValue = event.value

                // Only the active identifier field receives the text, and its error flag is
                // cleared so a shown error disappears while the user edits.
                if (state.value.isMerchant) {
                    state.value = state.value.copy(
                        email = state.value.email.copy(text = idValue, showError = false)
                    )
                } else {
                    state.value = state.value.copy(
                        mobileNumber = state.value.mobileNumber.copy(
                            text = idValue,
                            showError = false
                        )
                    )
                }
            }

            is ForgetPasswordEvent.PinCodeValueChange -> {
                val pinCode = event.value
                // Same pattern for the PIN: the new text is stored and its error flag is reset
                // until the next Dismiss.
                state.value = state.value.copy(pinCode = state.value.pinCode.copy(text = pinCode, showError = false))
            }

            is ForgetPasswordEvent.Dismiss -> {
                // Dismiss recomputes showError for the PIN and for the active identifier field
                // only; the inactive field keeps whatever flag it already had.
                state.value = state.value.copy(
                    pinCode = state.value.pinCode.copy(
                        showError = !ValidationUtils.isValidPinCode(state.value.pinCode.text)
                    )
                )

                if (state.value.isMerchant) {
                    val email = state.value.email
                    state.value = state.value.copy(
                        email = state.value.email.copy(
                            showError = !Patterns.EMAIL_ADDRESS.matcher(email.text).matches()
                        )
                    )
                } else {
                    val mobileNumber = state.value.mobileNumber

                    state.value = state.value.copy(
                        mobileNumber = state.value.mobileNumber.copy(
                            showError = !ValidationUtils.isValidMobileNumber(mobileNumber.text)
                        )
                    )
                }

                // The request only starts when none of the three fields reports isError, which
                // includes the field that is not currently in use.
                if (!state.value.mobileNumber.isError && !state.value.email.isError && !state.value.pinCode.isError) {
                    viewModelScope.launch {
                        // The use case flow is collected in viewModelScope. Loading copies its
                        // progress into the progress bar state, and Failure hands the resource to
                        // the error handler, whose callback re-enters onEvent with ShowError.
                        forgetPasswordUseCase.execute(
                            activeForm.text,
                            state.value.isMerchant,
                            state.value.pinCode.text
                        ).onEach { dataState ->
                            when (dataState) {
                                is Resource.Loading -> {
                                    state.value =
                                        state.value.copy(progressBarState = dataState.progress)
                                }

                                is Resource.Failure -> run {
                                    uiErrorHandler.handleResponse(
                                        dataState
                                    ) { onEvent(ForgetPasswordEvent.ShowError(it)) }
                                }

                                is Resource.Success -> run {
                                    // On success, a second flow requests the OTP for the same
                                    // identifier and merchant flag and handles Loading and Failure
                                    // exactly as the first one does.
                                    viewModelScope.launch {
                                        requestOtpUseCase.execute(
                                            identifier = activeForm.text,
                                            isMerchant = state.value.isMerchant
                                        ).onEach { dataState1 ->

                                            when (dataState1) {
                                                is Resource.Loading -> {
                                                    state.value =
                                                        state.value.copy(progressBarState = dataState1.progress)
                                                }

                                                is Resource.Failure -> run {
                                                    uiErrorHandler.handleResponse(
                                                        dataState1
                                                    ) { onEvent(ForgetPasswordEvent.ShowError(it)) }
                                                }

                                                is Resource.Success -> run {
                                                    // A success with null data does nothing. Otherwise
                                                    // the previous authentication collector is cancelled
                                                    // before the OTP screen is shown.
                                                    dataState1.data?.let { data ->
                                                        otpJob?.cancel()
                                                        otpCodeDeliveryMan.showOtpScreen(
                                                            otpDetails = data
                                                        )
                                                        otpJob = viewModelScope.launch {
                                                            // Every true emission sends a Navigate event to the
                                                            // create-new-password route built from the current
                                                            // identifier. False emissions are ignored, and the
                                                            // collector keeps running until it is cancelled or
                                                            // the scope ends.
                                                            otpCodeDeliveryMan.getAuthenticationResult().onEach { isAuthenticated ->
                                                                if (isAuthenticated) {
                                                                    onEvent(
                                                                        ForgetPasswordEvent.Navigate(
                                                                            NavigationRequest(
                                                                                Screen.PreLogin.CreateNewPassword.buildRoute(
                                                                                    activeForm.text
                                                                                ),
                                                                                Screen.PreLogin.ForgetPassword.route,
                                                                                false
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                            }.launchIn(this)
                                                        }
                                                    }
                                                }
                                            }
                                        }.launchIn(this)
                                    }
                                }

                            }
                        }.launchIn(this)
                    }
                }
            }

            is ForgetPasswordEvent.ShowError -> {
                // Only Detailed components reach the dialog queue; ChangePasswordErrorMessage is
                // just logged and any other component is dropped.
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(
                            TAG,
                            "onTriggerEvent: ${uiComponent.message}",
                        )
                    }

                    is UiComponent.Detailed -> {
                        val queue = state.value.errorQueue
                        queue.add(uiComponent)
                        // The queue is mutated in place, so assigning the same object back could
                        // look unchanged. Setting an empty DialogQueue first and then the mutated
                        // queue makes the state change twice, so observers react.
                        state.value = state.value.copy(errorQueue = DialogQueue(arrayListOf<Any>()))
                        state.value = state.value.copy(errorQueue = queue)
                    }

                    else -> {
                    }
                }
            }

            is ForgetPasswordEvent.Navigate -> {
                // Delegates to the injected navigator with the request built in the OTP flow, or
                // with any Navigate event sent from outside.
                navigator.navigateTo(event.screen)
            }

            is ForgetPasswordEvent.Retry -> {
                // Try to pop in this state.value will throw an error if no items
                try {
                    val queue = state.value.errorQueue
                    // Removes the dialog at the head of the queue, which is the oldest one added
                    // by ShowError.
                    queue.removeFirst()

                    // force recomposition
                    state.value = state.value.copy(errorQueue = DialogQueue(arrayListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    // When the queue is empty, Retry changes no state and only writes this log
                    // line.
                    Log.d(
                        TAG,
                        "Nothing to remove from DialogQueue"
                    )
                }
            }
        }
    }
}
