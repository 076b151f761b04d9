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
import j8.isEmptyInput
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.isEmptyText
import app.ui.model.isDecimal
import v4.AuthData
import navigation2.UiErrorHandler
import merchant.TransferToMerchantEvent
import merchant.TransferToMerchantState

@HiltViewModel
class MerchantViewModel @Inject constructor(val navigator: Navigator,
                                            private val qrDeliveryMan: QRDeliveryMan,
                                            val transferUseCase: ExecuteTransferUseCase,
                                            val validateQr: ValidateQR,
                                            val transferExecutor: ExecuteTransferUseCase,
                                            private val userPersist: UserPersist,
                                            val uiErrorHandler: UiErrorHandler,
                                            application: Application) :
        AndroidViewModel(application) {
    /**
     * Single entry point for UI events. Each field setter clears that field's error flag, and
     * transfer() sets the flags again.
     */
    fun onEvent(event: TransferToMerchantEvent) {
        when (event) {
            is TransferToMerchantEvent.SetAuth -> auth = event.auth

            is TransferToMerchantEvent.SetSourceAccount -> state.value =
                state.value.copy(sourceAccount = state.value.sourceAccount.copy(
                    text = event.account, hasError = false))

            is TransferToMerchantEvent.SetAmount -> state.value = state.value.copy(amount = state.value.amount.copy(
                text = event.amount, hasError = false))

            is TransferToMerchantEvent.SetReference -> state.value = state.value.copy(reference = state.value.reference.copy(
                text = event.reference, hasError = false))

            is TransferToMerchantEvent.Transfer -> transfer()
            //NAVIGATION ACTION
            is TransferToMerchantEvent.Navigate -> navigator.navigateTo(event.route)

            is TransferToMerchantEvent.ScanQr -> {
                //cancel existing qr job
                scannerJob?.cancel()
                qrDeliveryMan.navigateToCommon()
                scannerJob = viewModelScope.launch {
                    qrDeliveryMan.getScannerResult().onEach {
                        state.value = state.value.copy(qrText = it)
                        if ( !it.isEmptyText()) {
                            // Validation runs in its own coroutine so that cancelling scannerJob
                            // just below does not stop it.
                            viewModelScope.launch {
                                validateQr.validateQrCode(it).onEach {

                                    when (it) {
                                        is Resource.Success -> {
                                            if (it.shouldNavigateHome) navigator.navigateHome()
                                            val response = it.data
                                            // When the response has no data, the fields keep their
                                            // earlier values and transfer() still validates them.
                                            response?.let {
                                                state.value = state.value.copy(
                                                    sourceAccount = state.value.sourceAccount.copy(text= response.switchId.toString()),
                                                    amount = state.value.amount.copy(text= response.transactionAmount.toString())
                                                )
                                            }
                                            // A successful validation starts the transfer at once,
                                            // with source account and amount taken from the QR
                                            // response, without waiting for a user Transfer event.
                                            transfer()
                                        }

                                        is Resource.Loading -> state.value =
                                            state.value.copy(progressBar = it.progressBar)

                                        is Resource.Failure -> uiErrorHandler.handleResponse(
                                            it, 
                                        ) { event -> onEvent(TransferToMerchantEvent.TriggerUiComponent(
                                            event)) }
                                    }
                                }.launchIn(this)
                            }
                        }
                        // Each scan result stops the scan collector, so one scan produces at most
                        // one validation; a new ScanQr starts a fresh job. The nested validation
                        // runs in viewModelScope, not in this job, so it is not cancelled here.
                        scannerJob?.cancel()
                    }.launchIn(this)
                }
            }

            is TransferToMerchantEvent.RemoveDialog -> try {
                val queue = state.value.dialogQueue
                // An empty queue throws here. The catch below turns that into a log line, and
                // state stays unchanged.
                queue.removeFirst()
                // The queue is mutated in place, so a copy holding the same instance would not be
                // seen as a change. Setting an empty queue first forces Compose to recompose with
                // the changed queue.
                state.value = state.value.copy(dialogQueue = DialogQueue(ArrayList()))
                state.value = state.value.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "Nothing to remove from DialogQueue" )
            }

            is TransferToMerchantEvent.TriggerUiComponent -> {
                when (val component = event.component) {
                    is UiComponent.Detailed -> {
                        val dialogQueue = state.value.dialogQueue
                        dialogQueue.queue.add(component)
                        // Same two-step assignment as in RemoveDialog, needed because the queue
                        // was changed in place.
                        state.value = state.value.copy(dialogQueue = DialogQueue(ArrayList()))
                        state.value = state.value.copy(dialogQueue = dialogQueue)
                    }

                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${component.message}")
                    }
                }
            }
        }
    }

    private fun transfer(){
        val fromAccountError = state.value.sourceAccount.text.isEmptyInput()
        // The message is chosen even when the amount is valid. It is only shown when hasError is
        // set: empty text gives "can't be empty", anything else gives "not valid".
        val amountInValid = !isDecimal(state.value.amount.text)
        state.value = state.value.copy(
            sourceAccount = state.value.sourceAccount.copy(hasError =  fromAccountError),
            amount = state.value.amount.copy(hasError =  amountInValid,
                messageRes = if (state.value.amount.text.isEmptyInput()) R.string.cant_be_empty else R.string.amount_not_valid)
            )
        var valid = !fromAccountError && !amountInValid

        // Reference is checked only after account and amount pass, so its error flag is never set
        // while the other fields are still invalid.
        if (valid){
            val  referenceError = state.value.reference.text.isEmptyInput()
            state.value  = state.value.copy(reference = state.value.reference.copy(hasError = referenceError))
            valid = !referenceError
        } else return

        //all fields valid
        if (valid){
            // Runs only after the fee step calls onConfirm. Field values are read at that moment,
            // not when transfer() started.
            fun execute(serviceNumber: String, auth: Auth){
                viewModelScope.launch {
                    transferTo(srvId = serviceNumber,
                        auth = auth,
                        navigator = navigator,
                        receiver = state.value.sourceAccount.text,
                        amount = state.value.amount.text,
                        transferUseCase = transferExecutor,
                        reason = state.value.reference.text,
                        referenceId = state.value.qrText,
                    ).launchIn(viewModelScope)
                }
            }
            // Fees are computed first. The transfer itself only starts from the confirm callback.
            viewModelScope.launch {
                calculateFees(uiErrorHandler, transferUseCase,
                    receiver = state.value.sourceAccount.text,
                    serviceName = Constants.TransferServices.toMerchant(),
                    amount = state.value.amount.text.toDouble(),
                    navigator =  navigator,
                    onAuthenticate =  {number, auth -> execute(number,auth)},
                    onLoadingEvent = {state.value = state.value.copy(progressBar = it)},
                    onEvent = {onEvent(TransferToMerchantEvent.TriggerUiComponent(it))}
                ).launchIn(viewModelScope)
            }
        }
    }


    val state = mutableStateOf(
        TransferToMerchantState()
    )
    /**
     * Set by the SetAuth event. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auth : AuthData

    /**
     * Holds at most one active scan collector. ScanQr cancels the previous one before starting a
     * new one.
     */
    private var scannerJob: Job? = null
}
