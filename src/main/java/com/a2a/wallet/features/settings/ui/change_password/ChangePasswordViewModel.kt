/*
 * Drives the change-password screen: text-change events update three password fields, and
 * BackClicked validates them and runs ChangePasswordUseCase. The use case's Loading, Success and
 * Failure results are written back into one Compose state. Failures return to onAction as
 * ErrorOccurred, which either only logs or adds to the dialog error queue. SubmitClicked then pops
 * that queue and, once the change has succeeded, navigates away. The normalEntrance flag, read at
 * construction, decides which navigator is used and whether the credentials state is updated.
 */
package com.a2a.wallet.features.settings.ui.change_password

import validation.ValidationUtils
import changepassword.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import changepassword.ChangePasswordEvent
import changepassword.ChangePasswordState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.settings.use_case.ChangePasswordUseCase
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import credentials.CredentialsRouter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import app.model2.UserCredentialsState
import app.model2.copy

class ChangePasswordViewModel(
    private val navigator: Navigator,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val uiErrorHandler: NavigationViewModel,
    private val userCredentialsManager: CredentialsRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Single holder of the screen state; every update replaces the whole value through copy
     * instead of editing fields in place.
     */
    val state: MutableState<ChangePasswordState> = mutableStateOf(ChangePasswordState())

    init {
        // Only the exact string "true" sets normalEntrance; any other value sets it false, and a
        // missing key keeps the ChangePasswordState default.
        savedStateHandle.get<String>("normalEntrance")?.let { entrance ->
            state.value = state.value.copy(normalEntrance = entrance == "true")
        }
    }

    fun onAction(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.ErrorOccurred -> {
                when (event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // Errors of this type are only logged and never enter errorQueue, so no
                        // dialog is queued for them.
                        val message = (event.uiComponent as UiComponent.ChangePasswordErrorMessage).message
                        Log.d(TAG, "changePasswordError: $message")
                    }

                    else -> {
                        // The queue object is changed in place, so the next two writes first swap
                        // in an empty DialogQueue and then put the same queue back.
                        val queue = state.value.errorQueue
                        queue.queue.add(event.uiComponent)
                        state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>())) // issue recomposition
                        state.value = state.value.copy(errorQueue = queue)
                    }
                }
            }

            is ChangePasswordEvent.SubmitClicked -> {
                try {
                    val queue = state.value.errorQueue
                    // If remove throws, the catch below also skips every navigation step, so on an
                    // empty queue this event only writes a log line.
                    queue.remove() // can throw exception if empty queue
                    state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>())) // issue recomposition
                    state.value = state.value.copy(errorQueue = queue)
                    // changedSuccessfully is set only by the Success branch of the use-case flow,
                    // so Submit navigates only after a completed change.
                    if (state.value.changedSuccessfully) {
                        if (state.value.normalEntrance)
                            navigator.navigateTo(null)
                        else {
                            // The non-normal path goes through the credentials router and also
                            // clears shouldChangePassword in its state.
                            userCredentialsManager.navigator.navigateTo(null)
                            // Builds the new credentials state from the current one, carrying over
                            // shouldCreatePassword, shouldChangePin and shouldCreatePin in that
                            // order.
                            userCredentialsManager.onStateChanged(userCredentialsManager.getState().let { UserCredentialsState(false, it.shouldCreatePassword, it.shouldChangePin, it.shouldCreatePin) })
                        }
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is ChangePasswordEvent.BackClicked -> {
                viewModelScope.launch {
                    // The current password needs at least 6 characters, so "abc12" (length 5) gets
                    // showError true. The new and confirm fields are checked with
                    // ValidationUtils.isValid instead.
                    state.value = state.value.copy(
                        currentPassword = state.value.currentPassword.copy(
                            showError = !(state.value.currentPassword.text.length >= 6)
                        ),
                        newPassword = state.value.newPassword.copy(
                            showError = !ValidationUtils.isValid((state.value.newPassword.text))
                        ),
                        confirmNewPassword = state.value.confirmNewPassword.copy(
                            showError = !ValidationUtils.isValid((state.value.confirmNewPassword.text))
                        )
                    )
                    // If any field reports isError, the coroutine returns before the use case is
                    // called.
                    if (state.value.currentPassword.isError || state.value.newPassword.isError || state.value.confirmNewPassword.isError)
                        return@launch
                    // The three texts are passed in the order current, new, confirm. launchIn
                    // collects the flow inside this launched coroutine, a child of viewModelScope.
                    changePasswordUseCase.execute(
                        state.value.currentPassword.text,
                        state.value.newPassword.text,
                        state.value.confirmNewPassword.text,
                    ).onEach { dataState ->
                        when (dataState) {
                            is Resource.Success -> {
                                state.value = state.value.copy(changedSuccessfully = true)
                            }
                            is Resource.Loading -> {
                                // Loading results carry their own progress bar state, which is
                                // copied straight into the screen state.
                                state.value = state.value.copy(
                                    progressBarState = dataState.progressBarState
                                )
                            }
                            is Resource.Failure -> {
                                // The handler's callback sends each error back through onAction as
                                // ErrorOccurred, where it is either logged or queued by the branch
                                // above.
                                uiErrorHandler.handleResponse(
                                    dataState
                                ) { error ->
                                    onAction(
                                        ChangePasswordEvent.ErrorOccurred(error)
                                    )
                                }
                            }
                        }
                    }.launchIn(this)
                }
            }

            is ChangePasswordEvent.CurrentPasswordChanged -> {
                // Typing resets showError, so an earlier validation error stays hidden until the
                // next BackClicked check.
                state.value = state.value.copy(currentPassword = state.value.currentPassword.copy(text = event.value, showError = false))
            }

            is ChangePasswordEvent.NewPasswordChanged -> {
                state.value = state.value.copy(newPassword = state.value.newPassword.copy(text = event.value, showError = false))
            }

            is ChangePasswordEvent.ConfirmNewPasswordChanged -> {
                state.value = state.value.copy(confirmNewPassword = state.value.confirmNewPassword.copy(text = event.value, showError = false))
            }
        }
    }
}
