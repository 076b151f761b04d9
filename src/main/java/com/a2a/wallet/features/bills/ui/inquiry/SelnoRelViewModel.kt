/*
 * Holds the state of an amount-entry screen in the bills flow and turns UI events into state
 * updates, navigation and authentication requests. Amount edits update the text field. Back checks
 * the amount with ExceptionUtils and, if it passes, calls the authenticator and watches its result
 * stream. Confirm drops the head of the error dialog queue. All state lives in the
 * Compose-observable uiState, which is replaced by copies, except the dialog queue, which is
 * changed in place.
 */
package com.a2a.wallet.features.bills.ui.inquiry

import app.selnorel.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selnorel.SelnoRelEvent
import app.selnorel.SelnoRelState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.authentication.Authenticator
import app.model2.DialogQueue
import app.model2.copy
import com.a2a.wallet.interactors.use_case.bill.use_case.sep.SelnoRel
import utils.ExceptionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelnoRelViewModel(
    val navigator: Navigator,
    val authenticator: Authenticator,
    bulkInquiry: SelnoRel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Keeps the current result collector so a repeated Back cancels the earlier one, and so the
     * collector can cancel itself.
     */
    private var authJob: Job? = null

    val uiState = mutableStateOf(SelnoRelState())

    fun handleEvent(event: SelnoRelEvent) {
        when (event) {
            is SelnoRelEvent.AmountValueChange -> {
                // Stores the text unchanged and sets showError to true on every edit, whatever the
                // text is.
                uiState.value = uiState.value.copy(
                    amount = uiState.value.amount.copy(
                        text = event.value,
                        showError = true
                    )
                )
            }

            is SelnoRelEvent.Navigate -> {
                navigator.navigate(event.screen)
            }

            is SelnoRelEvent.Back -> {
                // Validity is recomputed only here. Authentication restarts only when the entered
                // amount passes the check.
                uiState.value = uiState.value.copy(
                    amount = uiState.value.amount.copy(
                        showError = !ExceptionUtils.isValid(uiState.value.amount.text)
                    )
                )

                if (!uiState.value.amount.showError) {
                    authJob?.cancel()
                    authenticator.auth()

                    // Stop listening once the authenticator reports a result
                    authJob = viewModelScope.launch {
                        // launchIn starts a child of this job, so cancelling authJob on the first
                        // emitted result also ends collection; only one result per authentication
                        // is observed.
                        authenticator.authenticationResult
                            .onEach {
                                authJob?.cancel()
                            }
                            .launchIn(this)
                    }
                }
            }

            is SelnoRelEvent.Confirm -> {
                try {
                    val dialogQueue = uiState.value.errorQueue
                    // Changes the queue object in place; if this throws, the catch below logs it
                    // and uiState keeps its previous value.
                    dialogQueue.remove()
                    // The interim empty queue sits in the state between the in-place removal and
                    // setting the same queue back, so the last assignment differs from the value
                    // just before it.
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = dialogQueue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is SelnoRelEvent.Error -> {
                // Errors are not handled here
            }
        }
    }
}
