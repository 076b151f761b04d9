/*
 * Drives the pay-a-merchant screen: field edits, QR scans and submission all arrive through
 * onEvent and replace the single Compose state value. A Refresh starts a scan collector, and a
 * non-empty scan result is validated. Its merchant and amount are copied into the form, and
 * submission follows as if the user had pressed Submit. Submission validates the fields, then runs
 * a fee calculation whose authentication callback starts the actual transfer. Failures from QR
 * validation and the fee step come back as Error events that queue dialogs in the state.
 */
package com.a2a.wallet.features.transfer.ui.merchant

import android.app.Application
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.qr.QRDeliveryMan
import com.a2a.wallet.data_source.common.Constants
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.features.transfer.ui.home.calculateFees
import com.a2a.wallet.features.transfer.ui.home.transferTo
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import com.a2a.wallet.interactors.use_case.transfer.use_case.ValidateQR
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.Auth
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import app.model2.copy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.model.FormData
import navigation2.NavigationViewModel
import merchant.TransferToMerchantEvent
import merchant.TransferToMerchantState
import merchant.copy

/**
 * transferUseCase and transferExecutor have the same type; the first goes to the fee calculation
 * and the second to the transfer itself. uiErrorHandler turns failed QR responses into components
 * that are fed back as Error events.
 */
@HiltViewModel
class MerchantViewModel @Inject constructor(val navigator: Navigator,
                                            private val qrDeliveryMan: QRDeliveryMan,
                                            val transferUseCase: ExecuteTransferUseCase,
                                            val validateQr: ValidateQR,
                                            val transferExecutor: ExecuteTransferUseCase,
                                            private val userPersist: UserPersist,
                                            val uiErrorHandler: NavigationViewModel,
                                            application: Application) :
        AndroidViewModel(application) {
    /**
     * Single entry point for the screen. Each branch assigns a copied state rather than changing
     * fields, except the dialog queue, which is changed in place and then reassigned.
     */
    fun onEvent(event: TransferToMerchantEvent) {
        // Editing a field clears its error flag at once; the flag comes back only when transfer()
        // validates again.
        when (event) {
            is TransferToMerchantEvent.OnMerchantValueChange -> state.value =
                state.value.copy(merchant = state.value.merchant.copy(
                    text = event.value, showError = false))

            is TransferToMerchantEvent.OnAmountValueChange -> state.value = state.value.copy(amount = state.value.amount.copy(
                text = event.value, showError = false))

            is TransferToMerchantEvent.OnReasonValueChange -> state.value = state.value.copy(reason = state.value.reason.copy(
                text = event.value, showError = false))

            is TransferToMerchantEvent.Submit -> transfer()
            //NAVIGATION ACTION
            is TransferToMerchantEvent.OnNavigate -> navigator.navigateTo(event.screen)

            is TransferToMerchantEvent.Refresh -> {
                //cancel existing qr job
                scannerJob?.cancel()
                // The scanner navigation is requested before the collector below is launched.
                qrDeliveryMan.navigateToCommon()
                // The job is kept so that the next Refresh, or the first result handled below, can
                // cancel it.
                scannerJob = viewModelScope.launch {
                    qrDeliveryMan.getScannerResult().onEach {
                        // Every result is stored, empty ones too; qrCodeValue later becomes the
                        // referenceId of the transfer.
                        state.value = state.value.copy(qrCodeValue = it)
                        // Only a non-empty result is sent for validation.
                        if ( !it.isEmpty()) {
                            viewModelScope.launch {
                                validateQr.execute(it).onEach {

                                    when (it) {
                                        is Resource.Success -> {
                                            // Navigating home does not end this branch: the fields
                                            // are still filled and transfer() still runs.
                                            if (it.shouldNavigateHome) navigator.navigateHome()
                                            val response = it.data
                                            response?.let {
                                                // Example: with switchId 1234 and a
                                                // transactionAmount of the Double 5.0, the merchant
                                                // text becomes "1234" and the amount text becomes
                                                // "5.0".
                                                state.value = state.value.copy(
                                                    merchant = state.value.merchant.copy(text= response.switchId.toString()),
                                                    amount = state.value.amount.copy(text= response.transactionAmount.toString())
                                                )
                                            }
                                            // Runs even when data is null, in which case it
                                            // validates whatever the fields already held. The
                                            // reason field is never filled from the QR, so an
                                            // empty reason stops here with a reason error.
                                            transfer()
                                        }

                                        is Resource.Loading -> state.value =
                                            state.value.copy(progressBarState = it.progressBarState)

                                        is Resource.Failure -> uiErrorHandler.handleResponse(
                                            it, 
                                        ) { event -> onEvent(TransferToMerchantEvent.Error(
                                            event)) }
                                    }
                                }.launchIn(this)
                            }
                        }
                        // Each scan result stops the scan collector, so one scan produces at most
                        // one validation; a new Refresh starts a fresh job. The nested validation
                        // runs in viewModelScope, not in this job, so it is not cancelled here.
                        scannerJob?.cancel()
                    }.launchIn(this)
                }
            }

            is TransferToMerchantEvent.Back -> try {
                // If removeFirst throws, the state is left as it was and only a debug line is
                // logged.
                val queue = state.value.errorQueue
                queue.removeFirst()
                // Assigning an empty queue first makes the next assignment, which puts back the
                // same queue object, a change from the current value.
                state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                state.value = state.value.copy(errorQueue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "Nothing to remove from DialogQueue" )
            }

            is TransferToMerchantEvent.Error -> {
                // Only Detailed components are queued as dialogs; ChangePasswordErrorMessage is
                // only logged.
                when (val component = event.uiComponent) {
                    is UiComponent.Detailed -> {
                        val dialogQueue = state.value.errorQueue
                        dialogQueue.queue.add(component)
                        // Same two-step assignment as in Back, needed because the queue
                        // was changed in place.
                        state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                        state.value = state.value.copy(errorQueue = dialogQueue)
                    }

                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${component.message}")
                    }
                }
            }
        }
    }

    /**
     * Validates in two stages: merchant and amount first, and reason only once both pass. So a
     * form with a bad amount and an empty reason shows only the amount error.
     */
    private fun transfer(){
        val fromAccountError = state.value.merchant.text.isEmpty()
        val amountInValid = !FormData.isDecimal(state.value.amount.text)
        // The message is chosen even for a valid amount, but it only shows when showError is set.
        // Example: "" gives cant_be_empty, and "12a", if isDecimal rejects it, gives
        // amount_not_valid.
        state.value = state.value.copy(
            merchant = state.value.merchant.copy(showError =  fromAccountError),
            amount = state.value.amount.copy(showError =  amountInValid,
                errorMessage = if (state.value.amount.text.isEmpty()) R.string.cant_be_empty else R.string.amount_not_valid)
            )
        var valid = !fromAccountError && !amountInValid

        if (valid){
            val  referenceError = state.value.reason.text.isEmpty()
            state.value  = state.value.copy(reason = state.value.reason.copy(showError = referenceError))
            valid = !referenceError
        } else return

        //all fields valid
        if (valid){
            // These three texts are captured once and used by both the fee step and the transfer.
            val submittedMerchant = state.value.merchant.text
            val submittedAmount = state.value.amount.text
            val submittedReason = state.value.reason.text
            // Runs only after the fee step calls onConfirm, with the values taken at submit, so
            // edits made in between do not go into the transfer.
            fun execute(serviceNumber: String, auth: Auth){
                // referenceId is read from state when this runs, not at submit. A scan between
                // submit and authentication therefore changes it.
                viewModelScope.launch {
                    transferTo(srvId = serviceNumber,
                        auth = auth,
                        navigator = navigator,
                        receiver = submittedMerchant,
                        amount = submittedAmount,
                        transferUseCase = transferExecutor,
                        reason = submittedReason,
                        referenceId = state.value.qrCodeValue,
                    ).launchIn(viewModelScope)
                }
            }
            viewModelScope.launch {
                calculateFees(uiErrorHandler, transferUseCase,
                    receiver = submittedMerchant,
                    serviceName = Constants.TransferServices.toMerchant(),
                    amount = submittedAmount.toDouble(),
                    navigator =  navigator,
                    onAuthenticate =  {number, auth -> execute(number,auth)},
                    onLoadingEvent = {state.value = state.value.copy(progressBarState = it)},
                    onEvent = {onEvent(TransferToMerchantEvent.Error(it))}
                ).launchIn(viewModelScope)
            }
        }
    }


    /**
     * Single UI state read by the screen. Every change replaces the whole value so that Compose
     * observes it.
     */
    val state = mutableStateOf(
        TransferToMerchantState()
    )
    /**
     * Set by no event; reading it throws UninitializedPropertyAccessException.
     */
    lateinit var auth : Auth

    /**
     * Holds at most one active scan collector. Refresh cancels the previous one before starting a
     * new one.
     */
    private var scannerJob: Job? = null
}
