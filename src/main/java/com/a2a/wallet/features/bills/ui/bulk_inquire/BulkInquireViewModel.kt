/*
 * Drives a bulk bill-payment screen through three phases, all triggered by the same Refresh event:
 * first fetching fees for every bill held by the biller, then starting authentication, then
 * leaving the screen once results are shown. The biller holds the bills as shared state. Amount
 * edits go into the biller's bills, and the fee step reads them back from there. Compose state in
 * uiState carries the phase flags, the progress indicator and a queue of error dialogs that
 * Dismiss drains one entry at a time.
 */
package com.a2a.wallet.features.bills.ui.bulk_inquire

import app.fenvelin.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvelin.BulkInquireEvent
import app.fenvelin.BulkInquireState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.wallet.domain.BulkPayment
import com.a2a.wallet.data_source.common.dto.Fees
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BulkInquireViewModel(
    val navigator: Navigator,
    private val transferUseCase: ExecuteTransferUseCase,
    private val biller: Biller,
    private val authenticator: Authenticator,
    bulkPayment: BulkPayment
) : ViewModel() {

    /**
     * Observable Compose state, so every change is published by assigning a new copy rather than
     * by changing fields in place.
     */
    val uiState = mutableStateOf(BulkInquireState())
    /**
     * Holds the current authentication collector, so that a repeated Refresh can cancel the
     * previous one before starting again.
     */
    var authenticationJob: Job? = null

    /**
     * This is the only place billsToPay is set in the state; later amount edits change
     * biller.bills but do not touch uiState.
     */
    init {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(
                billsToPay = biller.bills
            )
        }
    }

    fun onTriggerEvent(event: BulkInquireEvent) {
        when (event) {
            is BulkInquireEvent.AmountValueChange -> {

                // Accepts only text that parses as a Double. For example, "12.5" is stored as
                // 12.5, while "abc" or "" gives null and the edit is ignored. event.index must be
                // a valid position in biller.bills.
                val amount = event.value.toDoubleOrNull()
                if (!event.value.isBlank() && amount != null) {
                    val currentBills = biller.bills
                    currentBills[event.index] = currentBills[event.index].copy(
                        payment = currentBills[event.index].payment.copy(
                            amountToPay = amount
                        )
                    )

                    // Writes the list back so that the biller sees the updated bill.
                    biller.bills = currentBills
                }

            }
            is BulkInquireEvent.Refresh -> {
                // The phases are checked in order: result, then not-yet-fees, then fees. Only one
                // branch runs per Refresh.
                if (uiState.value.isResultTime) {
                    navigator.navigateTo(null)
                } else if (!uiState.value.isFeesTime) {
                    viewModelScope.launch {
                        // Fetch fees for all bills
                        var billList: MutableList<TransferData> = mutableListOf()

                        // Builds one fee request per bill, keeping the bill order. The amount goes
                        // in as the Double's string form, so 10.0 becomes "10.0".
                        biller.bills.forEach {
                            var bill = TransferData(
                                amount = it.payment.amountToPay.toString(),
                                subCode = "eFwaterPay"
                            )
                            billList.add(bill)
                        }

                        // The flow is collected in the launched coroutine's scope, so it is
                        // cancelled along with viewModelScope.
                        transferUseCase.calculateFees(billList).onEach {
                            when (it) {
                                is Resource.Success -> {
                                    if (it.shouldNavigateHome)
                                        navigator.navigateHome()

                                    it.data?.let {
                                        biller.setWalletFees(it as List<Fees>)
                                        // The state moves on to the fees phase only when data is
                                        // present, so a Success with null data leaves the screen
                                        // in this phase.
                                        uiState.value = uiState.value.copy(isFeesTime = true)
                                    }
                                }

                                is Resource.Loading -> {
                                    uiState.value = uiState.value.copy(progressBarState = it.progress)
                                }

                                is Resource.Failure -> {
                                    // Failures go through the Error event, so they share its
                                    // handling by dialog queue.
                                    onTriggerEvent(BulkInquireEvent.Error(it.uiComponent))
                                }
                            }
                        }.launchIn(this)
                    }
                } else if (uiState.value.isFeesTime) {
                    // Cancels any earlier collector before starting a new authentication.
                    authenticationJob?.cancel()
                    authenticator.auth()
                    authenticationJob = viewModelScope.launch {
                        authenticator.authenticationResult.onEach {
                            // Cancels its own job after the first emitted result, so only one
                            // result per authentication reaches this collector.
                            authenticationJob?.cancel()
                        }.launchIn(this)
                    }
                }
            }

            is BulkInquireEvent.Error -> {
                when (val error = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // This error type is only logged and never shown as a dialog. Error types
                        // other than this one and Detailed are ignored.
                        Log.d(TAG, "onTriggerEvent: ${error.message}")
                    }

                    is UiComponent.Detailed -> {
                        var queue = uiState.value.errorQueue
                        queue.add(event.uiComponent)

                        uiState.value = uiState.value.copy(
                            errorQueue = DialogQueue(mutableListOf<Any>())
                        ) // Reset first so the queue update is observed
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }

                    else -> {}
                }
            }

            is BulkInquireEvent.Dismiss -> {
                try {
                    var dialogQueue = uiState.value.errorQueue
                    // remove throws when the queue is empty; the catch turns a dismiss with
                    // nothing queued into a log line and leaves the state untouched.
                    dialogQueue.remove()
                    uiState.value = uiState.value.copy(
                        errorQueue = DialogQueue(mutableListOf<Any>())
                    ) // Reset first so the queue update is observed
                    uiState.value = uiState.value.copy(
                        errorQueue = dialogQueue
                    )
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
        }
    }
}
