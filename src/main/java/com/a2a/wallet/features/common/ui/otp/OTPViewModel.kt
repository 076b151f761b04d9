/*
 * Drives the one-time-password screen. It restores the request details passed in through saved
 * state, runs a once-per-second countdown that shows the resend button when it reaches zero, and
 * handles typing, resend, verify, navigation and error-dialog events. All results are written into
 * the single Compose state holder uiState by copying and replacing it, so the UI recomposes on
 * each change. Network calls come back as flows of Loading, Success and Failure values, and each
 * is mapped onto the state. Failures become OnError events, which add dialogs to the error queue,
 * and OnContinueClick removes them again.
 */
package com.a2a.wallet.features.common.ui.otp

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otp.OtpEvent
import app.otp.OtpState
import app.otp.copy
import app.model2.DialogQueue
import app.model2.OtpIntent
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP
import com.a2a.wallet.interactors.use_case.otp.use_case.ValidateOTP
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import navigation2.NavigationViewModel

class OTPViewModel(
    val navigator: Navigator,
    val requestOTP: RequestOTP,
    val validateOTP: ValidateOTP,
    val otpCodeDeliveryMan: OTPCodeDeliveryMan,
    val uiErrorHandler: NavigationViewModel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Every update replaces the whole OtpState with a copy, so observers see each change as a new
     * value.
     */
    val uiState = mutableStateOf(OtpState())
    /**
     * Holds the one running countdown so that a restart or a successful verify can cancel it.
     */
    private var countDownJob: Job? = null

    init {
        // The intent arrives as a JSON string under the key "otpIntent". If it is absent, the
        // default state is kept.
        savedStateHandle.get<String>("otpIntent")?.let {
            val otpIntent = Json.decodeFromString(OtpIntent.serializer(), it)
            uiState.value = uiState.value.copy(otpIntent = otpIntent)
        }
        // Must run after otpIntent is restored, because the countdown reads otpIntent.timer and
        // fails when it is null.
        startCountDown()
    }

    /**
     * Single entry point for UI events. The network branches call back into it with OnError, so
     * every error takes the same path.
     */
    fun onTriggerEvent(event: OtpEvent) {
        when (event) {
            is OtpEvent.OnNavigate -> {
                navigator.navigateToRoute(event.screen)
            }
            is OtpEvent.OnError -> {
                // Only these two component types are handled here. A ChangePasswordErrorMessage is
                // logged and never queued for display.
                when (event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${event.uiComponent.message}")
                    }
                    is UiComponent.Detailed -> {
                        // errorQueue must be non-null in the state before a Detailed error
                        // arrives.
                        val queue = uiState.value.errorQueue!!
                        queue.queue.add(event.uiComponent)
                        // Swap in an empty queue first so the state change is observed
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                }
            }
            is OtpEvent.OnOtpCodeValueChange -> {
                val otp = event.value
                uiState.value = uiState.value.copy(
                        otpCode = otp,
                        enableVerifyButton = otp.length==4
                )
            }

            is OtpEvent.OnResendClick -> {
                viewModelScope.launch {
                    // Flow collection runs inside the launched coroutine, so it stops when the
                    // view model's scope is cleared.
                    requestOTP.execute(uiState.value.otpIntent!!.mobile, uiState.value.otpIntent!!.isMerchant)
                            .onEach { res->
                                when(res){
                                    is Resource.Success->{
                                        if(res.navigateHome) navigator.navigateHome()
                                        // A non-null payload replaces the stored otpIntent, so the
                                        // next countdown reads the new timer value.
                                        val intent = res.data?.let {
                                            uiState.value.copy( otpIntent = it)
                                        }
                                        intent?.let {
                                            startCountDown()
                                            uiState.value = it
                                        }
                                        uiState.value = uiState.value.copy(
                                            showResendButton = false
                                        )
                                        // startCountDown cancels any previous job first, so only
                                        // one countdown runs after a resend.
                                        startCountDown()
                                    }
                                    is Resource.Loading->{
                                        uiState.value = uiState.value.copy(
                                            progressBarState = res.progressBarState
                                        )
                                    }
                                    is Resource.Failure->{
                                        // Failures go through the shared handler, which passes the
                                        // resulting component back here as an OnError event.
                                        uiErrorHandler.handleResponse(res){error->
                                            onTriggerEvent(OtpEvent.OnError(error))
                                        }
                                    }
                                }
                            }
                            .launchIn(this)
                }
            }

            is OtpEvent.OnVerifyClick -> {
                viewModelScope.launch {
                    validateOTP.execute(uiState.value.otpIntent!!.mobile,
                            uiState.value.otpCode!!,
                            uiState.value.otpIntent!!.utr,
                            !uiState.value.otpIntent!!.isMerchant
                    )
                            .onEach {res->
                                when(res){
                                is Resource.Success->{
                                    if (res.navigateHome) navigator.navigateHome()
                                    otpCodeDeliveryMan.setAuthenticated()
                                    // Stopping the countdown after success keeps the resend button
                                    // from appearing later.
                                    countDownJob?.cancel()
                                }
                                is Resource.Loading->{
                                    uiState.value = uiState.value.copy(
                                            progressBarState = res.progressBarState
                                    )
                                }
                               is Resource.Failure->{
                                   // Verify failures skip the shared handler and queue the
                                   // component directly.
                                   onTriggerEvent(OtpEvent.OnError(res.uiComponent))
                               }
                                }
                            }
                            .launchIn(this)
                }
            }

            is OtpEvent.OnContinueClick -> {
                try {
                    val queue = uiState.value.errorQueue!!
                    // An empty or missing queue throws. The catch below logs this and leaves the
                    // state unchanged.
                    queue.remove()
                    // Swap in an empty queue first so the state change is observed
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }

            }
        }
    }

    // Ticks once per second starting from one second below the OTP timer; when it reaches zero the resend button is shown.
    private fun startCountDown(){
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // Worked example with timer 90: minutes starts at 1 and seconds at 30. The first tick
            // shows "01:29", the thirtieth shows "01:00", the thirty-first rolls over to "00:59",
            // and the ninetieth shows "00:00".
            var minutes = (uiState.value.otpIntent!!.timer - 1) / 60
            // Starting at 60 for whole minutes lets the first decrement show 59 without a separate
            // first-tick branch.
            var seconds = (uiState.value.otpIntent!!.timer - 1) % 60 + 1
            (1..uiState.value.otpIntent!!.timer).forEach{
                if (seconds == 0) {
                    minutes--
                    seconds = 60
                }
                seconds--
                uiState.value = uiState.value.copy(
                        timer = buildString {
                            // Seconds below ten get an extra zero, so 5 seconds renders as
                            // "01:05". Minutes always get a leading zero.
                            if (seconds < 10) {
                                append("0")
                                append(minutes)
                                append(":")
                                append(0)
                                append(seconds)
                            } else {
                                append("0")
                                append(minutes)
                                append(":")
                                append(seconds)
                            }
                        }
                )
                if (minutes == 0 && seconds == 0){
                    // Cancelling its own job makes the following delay throw, which ends the loop
                    // after the resend button is shown.
                    countDownJob?.cancel()
                    uiState.value = uiState.value.copy(showResendButton = true)
                }
                delay(1000L)
            }
        }
    }
}
