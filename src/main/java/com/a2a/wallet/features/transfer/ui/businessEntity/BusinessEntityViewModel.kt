/*
 * Drives the transfer-to-business form. Field edits update the state and clear that field's error,
 * and Submit validates the fields before starting a fee calculation. When the fee step calls back
 * with a service id and auth, the transfer itself runs through a second use case, using the values
 * captured at submit. Loading updates and errors from these flows come back into the state; errors
 * arrive through the Error event, which queues detailed messages as dialogs. Dismiss pops the head
 * of that queue.
 */
package com.a2a.wallet.features.transfer.ui.businessEntity

import android.app.Application
import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.businessentity.BusinessEntityEvent
import app.businessentity.BusinessEntityState
import app.businessentity.copy
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.common.Constants
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.features.transfer.ui.home.calculateFees
import com.a2a.wallet.features.transfer.ui.home.transferTo
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.DialogQueue
import app.model2.copy
import app.ui.model.FormData
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel

/**
 * transferUseCase serves only the fee step and businessUseCase only the transfer; both have the
 * same type.
 */
class BusinessEntityViewModel(
    val navigator: Navigator,
    private val transferUseCase: ExecuteTransferUseCase,
    private val businessUseCase: ExecuteTransferUseCase,
    private val userPersist: UserPersist,
    application: Application
) : AndroidViewModel(application) {

    val uiState = mutableStateOf(BusinessEntityState())

    /**
     * Field changes replace uiState.value with a copy, and each edit hides that field's error
     * until the next Submit.
     */
    fun onTriggerEvent(event: BusinessEntityEvent){
        when (event){

            is BusinessEntityEvent.CorporateValueChange -> {
                uiState.value = uiState.value.copy(
                    corporate = uiState.value.corporate.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is BusinessEntityEvent.AmountValueChange -> {
                uiState.value = uiState.value.copy(
                    amount = uiState.value.amount.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is BusinessEntityEvent.ReasonValueChange ->{
                uiState.value = uiState.value.copy(
                    reason = uiState.value.reason.copy(
                        text = event.value,
                        showError = false
                    )
                )
            }

            is BusinessEntityEvent.Submit -> {

                // Turns false on any failed check; corporate and amount are flagged in one copy so
                // both errors can show at once.
                var allFieldsPassed = true

                // The amount message is picked from the text alone: empty text gives cant_be_empty
                // and any other text gives amount_not_valid. showError, from isDecimal, decides
                // whether that message shows.
                uiState.value = uiState.value.copy(
                    corporate = uiState.value.corporate.copy(
                        showError = uiState.value.corporate.text.isEmpty()
                    ),
                    amount = uiState.value.amount.copy(
                        showError = !FormData.isDecimal(uiState.value.amount.text),
                        errorMessage =
                        if (uiState.value.amount.text.isEmpty()) R.string.cant_be_empty
                        else R.string.amount_not_valid
                    )
                )

                // isError is read back from the state written just above, not from the old field
                // values.
                if (uiState.value.corporate.isError) allFieldsPassed = false

                if (uiState.value.amount.isError) allFieldsPassed = false

                // The reason is checked only once corporate and amount pass, so with an empty
                // corporate and an empty reason only the corporate error appears on this Submit.
                if (!uiState.value.amount.isError && !uiState.value.corporate.isError) {

                    uiState.value = uiState.value.copy(
                        reason = uiState.value.reason.copy(
                            showError = uiState.value.reason.text.isEmpty()
                        )
                    )

                    if (uiState.value.reason.isError) allFieldsPassed = false
                }

                if (allFieldsPassed) {

                    val submittedReceiver = uiState.value.corporate.text
                    val submittedAmount = uiState.value.amount.text
                    val submittedReason = uiState.value.reason.text

                    // A new NavigationViewModel wrapping the navigator is made as authHandler on
                    // each Submit. The returned flow is collected in viewModelScope, and its
                    // loading and UiComponent callbacks feed progressBarState and the Error
                    // branch.
                    viewModelScope.launch {

                        // calculateFees gets the numeric amount, but the nested transferTo call
                        // gets the amount as typed text.
                        calculateFees(
                            authHandler = NavigationViewModel(navigator),
                            transferUseCase = transferUseCase,
                            receiver = submittedReceiver,
                            serviceName = Constants.TransferServices.toBusiness(),
                            amount = submittedAmount.toDouble(),
                            navigator = navigator,
                            onAuthenticate = { servId, auth ->
                                viewModelScope.launch {
                                    // transferTo runs only when calculateFees calls back with a
                                    // service id and auth, and it uses the values taken at submit,
                                    // so edits made in between do not go into the transfer.
                                    transferTo(
                                        srvId = servId,
                                        auth = auth,
                                        navigator = navigator,
                                        receiver = submittedReceiver,
                                        amount = submittedAmount,
                                        transferUseCase = businessUseCase,
                                        reason = submittedReason
                                    ).launchIn(viewModelScope)
                                }
                            },
                            onLoadingEvent = { uiState.value = uiState.value.copy(progressBarState = it) },
                            onEvent = {
                                onTriggerEvent(BusinessEntityEvent.Error(it))
                            }
                        ).launchIn(viewModelScope)
                    }
                }
            }

            is BusinessEntityEvent.Navigate -> {
                navigator.navigateTo(event.screen)
            }

            is BusinessEntityEvent.Dismiss -> {
                // Any exception from removing the head is caught and only logged, and then neither
                // state assignment runs.
                try {
                    val dialogQueue = uiState.value.errorQueue
                    dialogQueue.remove()
                    // Swap in an empty queue first so the state change is observed.
                    uiState.value = uiState.value.copy(
                        errorQueue = DialogQueue(mutableListOf<Any>())
                    )
                    uiState.value = uiState.value.copy(
                        errorQueue = dialogQueue
                    )
                } catch (e: Exception) {
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }

            is BusinessEntityEvent.Error -> {
                // Only Detailed components become dialogs; ChangePasswordErrorMessage is only
                // logged, and any other kind is ignored.
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> Log.d(ContentValues.TAG, "onTriggerEvent: ${uiComponent.message}")
                    is UiComponent.Detailed -> {
                        val dialogQueue = uiState.value.errorQueue
                        // The component is appended to the existing queue's list in place, so it
                        // goes behind any dialogs already queued.
                        dialogQueue.queue.add(uiComponent)
                        uiState.value = uiState.value.copy(
                            errorQueue = DialogQueue(mutableListOf<Any>())
                        )
                        // Setting an empty queue and then this same queue makes two distinct state
                        // values, so the in-place addition is observed.
                        uiState.value = uiState.value.copy(
                            errorQueue = dialogQueue
                        )
                    }
                }
            }
        }
    }
}
