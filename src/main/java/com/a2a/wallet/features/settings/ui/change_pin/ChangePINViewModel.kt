/*
 * Runs a Compose screen for setting or changing a PIN, keeping everything in one ChangePinState.
 * Typing events each update one field, and OnBack checks all the fields and, if they pass, runs
 * the change-PIN use case, whose stream of Resource results flows back into that state. Failures
 * go to uiErrorHandler with a callback that re-enters onEvent as ShowError, which queues a dialog
 * in errorQueue. OnClose removes one dialog and, once the change has succeeded, either calls the
 * navigator or resets the credentials router, based on the normalEntrance flag read at creation.
 */
package com.a2a.wallet.features.settings.ui.change_pin

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pin.ChangePinState
import app.pin.PinEvent
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.settings.use_case.ChangePinCode
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import credentials.CredentialsRouter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import app.model2.copy
import validation.ValidationUtils

class ChangePINViewModel(
    private val navigator: Navigator,
    private val changePinUseCase: ChangePinCode,
    private val uiErrorHandler: NavigationViewModel,
    private val userCredentialsManager: CredentialsRouter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every update replaces the whole value with a copy, so composables reading state recompose on
     * each change.
     */
    val state = mutableStateOf(ChangePinState())

    init {
        // Only the exact string "true" sets the flag; any other string clears it, and a missing
        // key leaves the ChangePinState default.
        savedStateHandle.get<String>("normalEntrance")?.let {
            state.value = state.value.copy(
                normalEntrance = it == "true"
            )
        }

    }

    fun onEvent(event: PinEvent) {
        when (event) {
            is PinEvent.OnCurrentPinValueChange -> {
                // Editing a field hides only that field's error, so the other fields keep showing
                // their errors until the next OnBack.
                state.value = state.value.copy(
                    currentPIN = state.value.currentPIN.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is PinEvent.OnNewPinValueChange -> {
                state.value = state.value.copy(
                    newPIN = state.value.newPIN.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is PinEvent.OnConfirmNewPinValueChange -> {
                state.value = state.value.copy(
                    confirmNewPIN = state.value.confirmNewPIN.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is PinEvent.OnBack -> {
                // All three fields are checked again on every OnBack, and this runs before the
                // filled-form check, so that check sees fresh flags.
                viewModelScope.launch {
                    state.value = state.value.copy(
                        currentPIN = state.value.currentPIN.copy(
                            showError = !ValidationUtils.isValidPinCode(
                                state.value.currentPIN.text
                            )
                        ),
                        newPIN = state.value.newPIN.copy(
                            showError = !isValidPin(
                                state.value.newPIN.text
                            ),
                            errorMessage = if (state.value.newPIN.text.length < 4)
                                R.string.accept_4_digits
                            else R.string.cannot_be_in_sequence
                        ),
                        confirmNewPIN = state.value.confirmNewPIN.copy(
                            showError = !isValidPin(
                                state.value.confirmNewPIN.text
                            ),
                            errorMessage = if (state.value.newPIN.text.length < 4)
                                R.string.accept_4_digits
                            else R.string.cannot_be_in_sequence
                        )
                    )
                    // In create mode the current-PIN field plays no part in deciding whether to
                    // submit.
                    val isFormFilled = when (state.value.isCreate) {
                        true -> {
                            !state.value.newPIN.isError && !state.value.confirmNewPIN.isError
                        }
                        false -> {
                            !state.value.currentPIN.isError && !state.value.newPIN.isError && !state.value.confirmNewPIN.isError
                        }
                    }
                    if (isFormFilled) {
                        // In create mode null is passed as the current PIN rather than whatever
                        // text the field holds.
                        val currentPIN =
                            if (state.value.isCreate) null else state.value.currentPIN.text
                        // The arguments go in the order new, current, confirm, and every emission
                        // of the returned flow is handled in turn.
                        changePinUseCase.execute(
                            state.value.newPIN.text,
                            currentPIN,
                            state.value.confirmNewPIN.text
                        ).onEach { response ->
                            when (response) {
                                is Resource.Success -> {
                                    // Closing the success dialog (OnClose) then leaves the screen.
                                    state.value = state.value.copy(changedSuccessfully = true)
                                }
                                is Resource.Loading -> {
                                    // Loading only forwards the progress bar state, and the other
                                    // fields stay as they were.
                                    state.value =
                                        state.value.copy(progressBarState = response.progressBarState)
                                }
                                is Resource.Failure -> {
                                    // The callback turns each error component into a ShowError
                                    // event, so it takes the same queueing path as every other
                                    // error.
                                    uiErrorHandler.handleResponse(response) {
                                        onEvent(PinEvent.ShowError(it))
                                    }
                                }
                            }
                        }.launchIn(this)
                    }
                }
            }

            is PinEvent.OnClose -> {
                // If remove throws, the catch below runs, the state is not reassigned and no
                // navigation happens; an exception from navigateTo or resetState is also caught
                // and only logged.
                try {
                    val queue = state.value.errorQueue
                    queue.remove()
                    // Updating the state is a must for the UI to recompose
                    state.value = state.value.copy(
                        // Creating a new object because it recomposes
                        errorQueue = DialogQueue(ArrayList<Any>())
                    )

                    // Put the previous queue back so the UI picks up the change
                    state.value = state.value.copy(
                        errorQueue = queue
                    )
                    // Closing any dialog after a success leaves the screen, while closing an error
                    // dialog before a success only removes it.
                    if (state.value.changedSuccessfully) {
                        if (state.value.normalEntrance)
                            navigator.navigateTo(null)
                        else
                            userCredentialsManager.resetState()
                    }

                } catch (exception: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }

            }
            is PinEvent.ShowError -> {
                val uiComponent = event.uiComponent

                // This kind of component is only logged and never queued, so no dialog appears for
                // it.
                if (uiComponent is UiComponent.ChangePasswordErrorMessage) {
                    Log.d(TAG, "changePINError: ${uiComponent.message}")
                } else {
                    val queue = state.value.errorQueue
                    // The existing queue is changed in place, and the two assignments below make
                    // that change visible.
                    queue.error.add(uiComponent)

                    // Updating the state is a must for the UI to recompose
                    state.value = state.value.copy(
                        // Creating a new object because it recomposes
                        errorQueue = DialogQueue(ArrayList<Any>())
                    )

                    // Put the previous queue back so the UI picks up the change
                    state.value = state.value.copy(
                        errorQueue = queue
                    )
                }
            }

        }
    }
}

// A new PIN is four digits, not an ascending or descending run (R.string.cannot_be_in_sequence);
// the current PIN, already the account's, is checked for four digits only.
private fun isValidPin(pin: String): Boolean {
    // Strings that are not four digits, such as "12a4", fail before any step check.
    if (pin.length != 4 || !pin.all { it.isDigit() }) return false
    // Subtracting Chars gives the difference of their codes: "1243" gives steps {1, 2, -1} and
    // "9876" gives {-1}.
    val steps = pin.zipWithNext { a, b -> b - a }.toSet()
    // Only a run in a single direction fails: "1234" ({1}) and "9876" ({-1}) are rejected, while
    // "1111" ({0}) and "1243" pass.
    return steps != setOf(1) && steps != setOf(-1)
}
