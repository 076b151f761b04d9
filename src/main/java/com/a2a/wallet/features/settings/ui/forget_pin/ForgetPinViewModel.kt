/*
 * Drives a forgot-PIN screen. It keeps Compose state, checks the typed value against the cached
 * user's mobile number, or email for merchants, then requests an OTP and shows the OTP screen. A
 * successful authentication navigates to the create-new-PIN route. Every change goes through
 * handleEvent, which the code also calls itself for navigation and errors. Errors are added to a
 * DialogQueue held in state and removed by Reset. The shared otpJob field limits listening for OTP
 * results to the latest successful request.
 */
package com.a2a.wallet.features.settings.ui.forget_pin

import app.drarino.copy
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.drarino.ForgetPinEvent
import app.drarino.ForgetPinState
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.copy
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel

/**
 * uiErrorHandler turns failed responses into UiComponents. These come back through handleEvent as
 * Error events, so all dialogs use the same queue.
 */
class ForgetPinViewModel(
    private val navigator: Navigator,
    private val otpCodeDeliveryMan: OTPCodeDeliveryMan,
    private val requestOTP: RequestOTP,
    private val uiErrorHandler: NavigationViewModel,
    private val userPersist: UserPersist,
    private val userCache: UserCache,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Every update replaces the value with a copy instead of mutating it, so Compose observers see
     * a new state and recompose.
     */
    val state = mutableStateOf(ForgetPinState())
    /**
     * Holds the coroutine that shows the OTP screen and collects its result. It is cancelled and
     * replaced on each successful OTP response.
     */
    private var otpJob: Job? = null

    /**
     * isMerchant loads asynchronously; until then state holds the ForgetPinState() default, which
     * validateInfo and requestOTP read.
     */
    init {
        viewModelScope.launch {
            state.value = state.value.copy(
                isMerchant = userPersist.getIsMerchant()
            )
        }
    }

    fun handleEvent(event: ForgetPinEvent) {
        when (event) {
            is ForgetPinEvent.OnMobileNumberValueChange -> {
                // Clearing showError on every keystroke hides an earlier error mark as soon as the
                // user edits the field.
                state.value = state.value.copy(
                    mobileNumber = state.value.mobileNumber.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is ForgetPinEvent.OnNavigate -> {
                navigator.navigateTo(event.route)
            }

            is ForgetPinEvent.Reset -> {

                // Any exception thrown by remove is caught and only logged, and state keeps the
                // queue it had.
                try {
                    val queue = state.value.errorQueue
                    queue.remove()

                    // Swap in an empty queue first so the re-assigned queue is seen as a new state
                    state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    state.value = state.value.copy(errorQueue = queue)


                } catch (e: Exception){
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }

            }

            is ForgetPinEvent.Error -> {

                event.uiComponent.apply {
                    // This error type is only logged. It is never queued, so it shows no dialog on
                    // this screen.
                    if(this is UiComponent.ChangePasswordErrorMessage){
                        Log.d(ContentValues.TAG, "forgetPinError: ${this.message}")

                    }else{

                        this.let {
                            val queue = state.value.errorQueue
                            // The same queue object is mutated in place. The empty-queue swap
                            // below makes the reassignment count as a state change, as in Reset.
                            queue.add(event.uiComponent)

                            state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                            state.value = state.value.copy(errorQueue = queue)
                        }


                    }
                }
            }

            is ForgetPinEvent.OnSubmit -> {

                // validateInfo suspends to read the user cache, so it runs in this coroutine. The
                // OTP request flow is collected in a child launched from it.
                viewModelScope.launch {
                    if (validateInfo(context = event.context)) {
                        viewModelScope.launch {
                            requestOTP.execute(
                                state.value.mobileNumber.text,
                                state.value.isMerchant
                            ).onEach { res ->
                                when (res) {
                                    is Resource.Success -> {
                                        // A timed-out session navigates home, but any data in the
                                        // same response is still handled below.
                                        if (res.isSessionTimeOut) {
                                            navigator.navigateHome()
                                        }
                                        // A success with null data does nothing further.
                                        res.data?.let { otpIntent ->
                                            otpJob?.cancel()
                                            otpJob?.cancel()
                                            // launchIn(this) ties the result collection to
                                            // otpJob's own scope, so cancelling otpJob also stops
                                            // this collector.
                                            otpJob = viewModelScope.launch {
                                                otpCodeDeliveryMan.showOtpScreen(
                                                    otpDetails = otpIntent
                                                )
                                                otpCodeDeliveryMan
                                                    .getAuthenticationResult()
                                                    .onEach { isAuth ->
                                                        if (isAuth) {
                                                            handleEvent(
                                                                ForgetPinEvent.OnNavigate(
                                                                    NavigationRequest(
                                                                        Screen.PreLogin.CreateNewPin.route,
                                                                        "settings"
                                                                    )
                                                                )
                                                            )
                                                        }
                                                        // The job is cancelled after the first result,
                                                        // whether true or false. A false result just stops
                                                        // listening and does not navigate.
                                                        otpJob?.cancel()
                                                    }.launchIn(this)
                                            }
                                        }

                                    }

                                    is Resource.Failure -> {
                                        uiErrorHandler.handleResponse(res) {
                                            handleEvent(ForgetPinEvent.Error(it))
                                        }
                                    }

                                    is Resource.Loading -> {
                                        // Loading only updates the progress bar. Failure and
                                        // Success leave progressBarState as the last Loading value
                                        // set it.
                                        state.value = state.value.copy(
                                            progressBarState = res.progressBarState
                                        )
                                    }
                                }
                            }.launchIn(this)
                        }
                    }
                }
            }


        }
    }

    private suspend fun validateInfo(context: Context): Boolean {
        val mobileNumber = state.value.mobileNumber.text
        val userMobileNumber = if (!state.value.isMerchant) {
            userCache.getCurrentUser()?.mobileNumber
        } else {
            userCache.getCurrentUser()?.email
        }

        val validMobileNumber = mobileNumber == userMobileNumber

        // The message follows the same isMerchant flag, so the wording matches the field that was
        // compared.
        val msg = if (state.value.isMerchant) {
            context.getString(R.string.email_does_not_matches)
        } else {
            context.getString(R.string.mobile_number_does_not_matches)
        }

        if(!validMobileNumber){

            // On a mismatch a Detailed dialog is queued through the Error branch, with the same
            // message in all three caption slots. No OTP request follows because the method
            // returns false.
            handleEvent(
                ForgetPinEvent.Error(
                    UiComponent.Detailed(
                        UiCaption("\u0641\u0634\u0644", "Failure"),
                        ResponseMessage(
                            UiCaption(msg, msg, msg),
                            DialogStyle.DefaultStyle.INSTANCE
                        ),
                        null
                    )
                )
            )
        }

        return validMobileNumber
    }
}
