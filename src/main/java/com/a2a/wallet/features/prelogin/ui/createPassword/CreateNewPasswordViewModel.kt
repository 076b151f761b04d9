/*
 * Keeps the create-password form in Compose state and changes it only through onEvent. A create
 * click checks both entries and then collects the use case's result flow: Loading updates the
 * progress bar, Success sets createdSuccessfully, and Failure goes to the navigation error
 * handler. That handler's callback sends an Error action back into onEvent, which adds detailed
 * errors to the dialog queue. A back click removes the front dialog and, once creation has
 * succeeded, navigates to customer login and updates the credentials router's state.
 */
package com.a2a.wallet.features.prelogin.ui.createPassword

import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.createpassword2.CreatePasswordAction
import app.createpassword2.CreatePasswordState
import app.createpassword2.copy
import app.model2.copy
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.prelogin.use_case.CreatePassword
import credentials.CredentialsRouter
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import app.model2.UserCredentialsState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import validation.isPasswordValid

/**
 * Holds the create-password form state and sends the new password when both entries match and
 * it passes the password rule.
 */
class CreateNewPasswordViewModel(
    private val useCase: CreatePassword,
    private val savedStateHandle: SavedStateHandle,
    private val userPersist: UserPersist,
    private val userCredentialsManager: CredentialsRouter,
    private val uiErrorHandler: NavigationViewModel
) : ViewModel() {

    /**
     * Every update assigns a new copy of the state, so Compose sees a new value and recomposes;
     * changing a field inside the current object would not notify it.
     */
    val uiState = mutableStateOf(CreatePasswordState())

    /**
     * Read again on each access; a missing "user_name" entry becomes the text "null" through
     * Kotlin's null-safe toString, which the submit path checks for.
     */
    private val argument: String
        get() = savedStateHandle.get<Any>("user_name").toString()

    /**
     * Error actions come both from the screen and from the failure callback below, so this method
     * can call itself.
     */
    fun onEvent(event: CreatePasswordAction) {
        when (event) {
            is CreatePasswordAction.OnPasswordValueChange -> {
                // Only the text changes here; any error flag set earlier stays on until the next
                // create click works it out again.
                uiState.value = uiState.value.copy(
                    password = uiState.value.password.copy(
                        text = event.value
                    )
                )
            }

            is CreatePasswordAction.OnConfirmPasswordValueChange -> {
                uiState.value = uiState.value.copy(
                    confirmPassword = uiState.value.confirmPassword.copy(
                        text = event.value
                    )
                )
            }

            is CreatePasswordAction.OnCreateClick -> {

                val validNewPassword = uiState.value.password.text
                val confirmNewPassword = uiState.value.confirmPassword.text

                // Each flag is set when its own entry fails isPasswordValid or the two entries
                // differ; for example, two different entries flag both fields whatever the rule
                // says, and equal valid entries clear both.
                uiState.value = uiState.value.copy(
                    password = uiState.value.password.copy(
                        showError = !validNewPassword.isPasswordValid() ||
                                validNewPassword != confirmNewPassword
                    ),
                    confirmPassword = uiState.value.confirmPassword.copy(
                        showError = !confirmNewPassword.isPasswordValid() ||
                                validNewPassword != confirmNewPassword
                    )
                )

                // The request goes only when the entries are equal and valid by the rule behind the
                // error flags just set.
                if (validNewPassword == confirmNewPassword && validNewPassword.isPasswordValid()) {
                    // Launched in viewModelScope, so the collection below is cancelled when the
                    // view model is cleared.
                    viewModelScope.launch {
                        argument.let { argument ->
                            val number = if (argument == "null")
                                userPersist.getMobileNumber()
                            else argument

                            val mPin = uiState.value.password.text
                            // Emissions are handled in the order they come; createdSuccessfully
                            // stays true after Success and is read by the back action to decide on
                            // navigation.
                            useCase.execute(
                                mPin,
                                uiState.value.confirmPassword.text,
                                UserProvider.isMerchant
                            ).onEach { res ->
                                when (res) {
                                    is Resource.Success -> {
                                        uiState.value = uiState.value.copy(
                                            createdSuccessfully = true,
                                        )
                                    }
                                    is Resource.Loading -> {
                                        uiState.value = uiState.value.copy(
                                            progressBarState = res.progress
                                        )
                                    }
                                    is Resource.Failure -> uiErrorHandler.handleResponse(res) {
                                        // The handler gives a UiComponent to this callback, which
                                        // wraps it in an Error action for the branch below.
                                        onEvent(
                                            CreatePasswordAction.Error(
                                                it
                                            )
                                        )
                                    }
                                }
                            }.launchIn(this)
                        }
                    }
                }
            }

            is CreatePasswordAction.OnBackClick -> {
                // remove throws on an empty queue, so the navigation below runs only when a dialog
                // was actually removed; otherwise the catch only logs.
                try {
                    val queue = uiState.value.errorQueue
                    queue.remove() // can throw exception if empty
                    // Swap in an empty queue, then restore the current one
                    uiState.value = uiState.value.copy(
                        errorQueue = DialogQueue(ArrayList<Any>())
                    )
                    // The queue was changed in place, so copying the state with the same queue
                    // object alone could look unchanged; the empty queue in between makes sure
                    // observers get a change.
                    uiState.value = uiState.value.copy(
                        errorQueue = queue
                    )

                    // True only after the use case has emitted Success.
                    if (uiState.value.createdSuccessfully) {
                        userCredentialsManager.navigator.navigateTo(
                            // navigate to customer screen
                            NavigationRequest(
                                Screen.PreLogin.CustomerLogin.route,
                                "pre_login",
                                true,
                            )
                        )
                        // The password is created: the credentials flow goes on without that step.
                        val credentials = userCredentialsManager.getState()
                        // Keeps the current first, third and fourth values and puts false in the
                        // second position.
                        userCredentialsManager.onStateChanged(UserCredentialsState(credentials.shouldChangePassword, false, credentials.shouldChangePin, credentials.shouldCreatePin))
                    }
                } catch (e: Exception) {
                    // Also catches any exception thrown by the navigation or credentials calls
                    // above, and logs it with the same message.
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }

            is CreatePasswordAction.Error -> {
                // ChangePasswordErrorMessage is only logged and other component kinds are ignored;
                // only Detailed reaches the dialog queue.
                when (val component = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(ContentValues.TAG, "onTriggerEvent: ${(component).message}")
                    }
                    is UiComponent.Detailed -> {
                        val queue = uiState.value.errorQueue
                        // Added in place to the current queue, then the same swap to an empty
                        // queue and back makes the change visible.
                        queue.queue.add(component)
                        uiState.value = uiState.value.copy(
                            errorQueue = DialogQueue(ArrayList<Any>())
                        )
                        uiState.value = uiState.value.copy(
                            errorQueue = queue
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
