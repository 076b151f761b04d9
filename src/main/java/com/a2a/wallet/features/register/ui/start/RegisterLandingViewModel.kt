/*
 * Runs the first registration screen: it holds the form state for mobile, ID number and date of
 * birth, checks those fields on submit, and then chains a register call, an OTP request and an OTP
 * confirmation before moving to the next registration step. Every UI action enters through
 * onEvent, which replaces the Compose state value. Network results arrive as Resource flows:
 * Loading updates the progress bar, Success starts the next step, and Failure is sent back into
 * onEvent as OnError. The register entity lives in registerDeliveryMan, so the form values must be
 * written there before registerUseCase runs, because both calls read it back.
 */
package com.a2a.wallet.features.register.ui.start

import android.app.DatePickerDialog
import android.content.ContentValues.TAG
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP
import com.a2a.wallet.interactors.use_case.register.use_case.RegisterUseCase

import app.model2.Resource
import app.model2.DialogQueue
import app.model2.UiComponent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.transactionhistory.DatePickerListener

import java.util.Calendar

import app.register.RegisterEvent
import app.register.RegisterLandingState
import app.register.copy
import app.model2.copy

import validation.ValidationUtils

class RegisterLandingViewModel(
    val navigator: Navigator,
    val otpCodeDeliveryMan: OTPCodeDeliveryMan,
    val registerDeliveryMan: RegisterDeliveryMan,
    val registerUseCase: RegisterUseCase,
    val requestOtpUseCase: RequestOTP
) : ViewModel() {


    /**
     * The single source of screen state; every change assigns a new copy rather than mutating
     * fields, so Compose sees a new value.
     */
    val state = mutableStateOf(RegisterLandingState())
    /**
     * Holds the one running OTP-result listener, so a new listener can cancel the previous one.
     */
    var otpJob: Job? = null

    fun onEvent(event: RegisterEvent) {
        when (event) {


            is RegisterEvent.OnValidateClick -> {
                // Empties the queue in place. Setting an empty queue first and then the original
                // again makes the state value differ twice, so the change is observed even though
                // the queue object is the same one.
                try {
                    val queue = state.value.errorQueue
                    queue.clear()
                    state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }


            is RegisterEvent.OnSubmitClick -> {

                // All three checks run before any early return, so every invalid field shows its
                // error at once; for example, a valid mobile, a 10-character ID and an empty date
                // flag both the ID and the date.
                val mobileError = !ValidationUtils.isValidMobile(state.value.mobile.text)
                var idNumberError: Boolean = false
                // Only the length is checked here: the ID must be exactly 11 characters, whatever
                // they contain.
                if (state.value.idNumber.text.length != 11) {

                    idNumberError = true
                }
                val dateOfBirthError = state.value.dateOfBirth.text.isEmpty()

                state.value = state.value.copy(
                    mobile = state.value.mobile.copy(showError = mobileError),
                    idNumber = state.value.idNumber.copy(showError = idNumberError),
                    dateOfBirth = state.value.dateOfBirth.copy(showError = dateOfBirthError)
                )


                // An invalid form stops here, before the shared entity or any network call is
                // touched.
                if (mobileError || idNumberError || dateOfBirthError) return

                // Writes step 1 and the form values into the shared entity, which registerUseCase
                // reads next and requestOtp later reads for the mobile number.
                registerDeliveryMan.setRegisterEntity(
                    registerDeliveryMan.registerEntity
                        .copy(
                            stepNumber = 1,
                            mobileNumber = state.value.mobile.text,
                            dateOfBirth = state.value.dateOfBirth.text,
                            idNumber = state.value.idNumber.text
                        )
                )



                viewModelScope.launch {
                    registerUseCase.execute(
                        entity = registerDeliveryMan.registerEntity
                    ).onEach {

                        // Success moves on to the OTP request, Loading forwards the progress
                        // state, and Failure is routed through the OnError branch.
                        when (it) {
                            is Resource.Success -> requestOtp()

                            is Resource.Loading -> {
                                state.value = state.value.copy(progressBarState = it.progressBarState)
                            }

                            is Resource.Failure -> onEvent(RegisterEvent.OnError(it.uiComponent))
                        }
                    }.launchIn(this)

                }


            }

            is RegisterEvent.OnDateOfBirthValueChange -> {
                // Opens on today's date; the chosen date comes back through DatePickerListener,
                // which is given this view model and 1.
                val datePicker = DatePickerDialog(
                    event.context,
                    DatePickerListener(this, 1),
                    Calendar.getInstance()
                        .get(Calendar.YEAR), // default year to be shown when the dialog opens
                    Calendar.getInstance()
                        .get(Calendar.MONTH), // default month to be shown when the dialog opens
                    Calendar.getInstance()
                        .get(Calendar.DAY_OF_MONTH) // default day to be shown when the dialog opens
                )
                datePicker.show()
            }

            is RegisterEvent.OnIdNumberValueChange -> {
                // Editing a field clears its error flag until the next submit checks it again.
                state.value = state.value.copy(
                    idNumber = state.value.idNumber.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is RegisterEvent.OnNavigate -> {
                navigator.navigateToRoute(event.target)
            }

            is RegisterEvent.OnMobileValueChange -> {
                state.value = state.value.copy(
                    mobile = state.value.mobile.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is RegisterEvent.OnError -> when (val uiComponent = event.uiComponent) {
                is UiComponent.Detailed -> {
                    // Only Detailed components are queued for dialogs. After the in-place add, the
                    // same empty-then-original reassignment as in OnValidateClick makes the change
                    // observable.
                    val queue = state.value.errorQueue
                    (queue.queue).add(event.uiComponent)
                    state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                }
                is UiComponent.ChangePasswordErrorMessage -> {
                    // This kind is only logged; all other kinds are dropped.
                    Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                }
                else -> {}
            }

        }
    }

    private fun requestOtp() {
        viewModelScope.launch {
            // A null mobile number is sent as an empty string.
            requestOtpUseCase.execute(
                registerDeliveryMan.registerEntity.mobileNumber ?: "",
                false
            ).onEach {

                when (it) {
                    is Resource.Success -> {
                        // Cancelling first means that repeated successes replace the listener
                        // instead of stacking several.
                        otpJob?.cancel()
                        otpCodeDeliveryMan.showOtpScreen(otpDetails = it.data)
                        otpJob = validateOtp()
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(progressBarState = it.progressBarState)
                    }

                    is Resource.Failure -> onEvent(RegisterEvent.OnError(it.uiComponent))
                }
            }.launchIn(this)
        }
    }

    // Waits for the entered OTP to be confirmed, then moves on and stops listening
    private fun validateOtp(): Job = viewModelScope.launch {
        otpCodeDeliveryMan.getAuthenticationResult().onEach { isValid ->
            if (isValid) {
                // Only a true result navigates; a false one is ignored and the listener keeps
                // collecting.
                onEvent(RegisterEvent.OnNavigate(Screen.Register.RegisterOne.route))
                // otpJob is the job running this collector, so cancelling it ends the listening
                // after navigation.
                otpJob?.cancel()
            }
        }.launchIn(this)
    }
}
