/*
 * Holds the state of a transaction details screen and runs refund requests for the shown
 * transaction. On creation it reads a JSON-encoded Transaction and a refund flag from
 * SavedStateHandle into state, and points the navigator's tail icon at onClickShareIcon. onEvent
 * drives everything else: a refund event collects the refund use case's flow, so progress updates
 * go into state. A failure is routed through uiErrorHandler back into onEvent as an Error, which
 * queues dialogs. Reset dismisses the front dialog and navigates away if refundSuccess is set.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.details

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.interactors.use_case.bill.use_case.RefundTransaction
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.ArrayList
import navigation2.NavigationViewModel
import refund.RefundAction
import refund.TransactionDetailsState
import refund.copy

class TransactionDetailsViewModel constructor(

    savedStateHandle: SavedStateHandle,
    private val refundTransaction: RefundTransaction,
    private val uiErrorHandler: NavigationViewModel,
    private val navigator: Navigator
) : ViewModel() {


    /**
     * Compose observes this MutableState, so every change is made by assigning a new copy to
     * value.
     */
    val state = mutableStateOf(TransactionDetailsState())


    var onClickShareIcon = {}


    init {
        // The lambda looks up onClickShareIcon each time it runs, so a later reassignment of
        // onClickShareIcon still takes effect.
        navigator.tailIconAction = {
            onClickShareIcon()
        }

        viewModelScope.launch {
            // Each key is optional; a missing key leaves the default in state, and a malformed
            // string makes decodeFromString throw inside this coroutine.
            savedStateHandle.get<String>("transfer_transaction")?.let { transactionString ->
                val transaction =
                    Json.decodeFromString<Transaction>(transactionString)

                state.value = state.value.copy(
                    transaction = transaction
                )

            }
            savedStateHandle.get<String>("refund_transaction")?.let { isRefundTransaction ->
                state.value=state.value.copy(
                    isRefundTransaction = isRefundTransaction=="true"
                )
            }
        }
    }

    fun onEvent(event: RefundAction) {
        when (event) {
            is RefundAction.Error -> {
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                    }

                    is UiComponent.Detailed -> {
                        val dialogQueue = state.value.errorQueue
                        // The existing queue object is changed in place.
                        dialogQueue.queue.add(uiComponent)

                        // Replacing the queue with an empty one and then restoring it makes state
                        // hold a different value in between, so observers see the change.
                        state.value = state.value.copy(errorQueue = DialogQueue())

                        state.value = state.value.copy(
                            errorQueue = dialogQueue
                        )

                    }

                    else -> {}
                }
            }

            is RefundAction.Reset -> {
                try {
                    val dialogQueue = state.value.errorQueue
                    // If removeFirst throws, the catch only logs, and both the state update and
                    // the navigation are skipped.
                    dialogQueue.removeFirst()

                    // Reset the dialogQueue object in state to force recomposition
                    state.value = state.value.copy(errorQueue = DialogQueue())
                    state.value = state.value.copy(errorQueue = dialogQueue)
                    // refundSuccess is only assigned in the Failure branch below, from
                    // result.isSuccess.
                    if (state.value.refundSuccess) {
                        navigator.navigateTo(
                            request = null
                        )
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is RefundAction.ShowAmountDialog -> {

                // This event only ever clears the flag; nothing in this class sets it to true.
                state.value = state.value.copy(
                    showAmountDialog = false
                )


            }

            is RefundAction.RefundTransaction -> {
                val amount = event.amount
                // launchIn(this) ties collection to this viewModelScope coroutine, so it is
                // cancelled when the ViewModel is cleared; each refund event starts its own
                // collection.
                viewModelScope.launch {
                    refundTransaction.execute(
                        amount = amount, transactionId = state.value.transaction?.referenceNumber.toString()
                    ).onEach { result ->
                        when (result) {
                            is Resource.Failure -> {
                                state.value = state.value.copy(refundSuccess = result.isSuccess)
                                // handleResponse turns the failure into a UiComponent and feeds it
                                // back through onEvent as an Error, which enqueues Detailed
                                // components as dialogs.
                                uiErrorHandler.handleResponse(result) { component ->
                                    onEvent(
                                        RefundAction.Error(
                                            component
                                        )
                                    )
                                }

                            }

                            is Resource.Loading -> {

                                // progressBarState follows each Loading emission.
                                state.value = state.value.copy(
                                    progressBarState = result.progress
                                )


                            }

                            is Resource.Success -> {


                            }
                        }
                    }.launchIn(this)
                }
            }
        }
    }

}
