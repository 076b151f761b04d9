/*
 * Drives the person-to-person transfer screen. It holds one Compose state object, loads the user's
 * beneficiaries when created, turns UI events into state changes, and validates input before a
 * transfer starts. The screen has two modes, chosen by isBeneficiaryList: picking a saved
 * beneficiary, or typing a mobile number or nickname as chosen by receiverType. Failures from
 * loading, validation dialogs and the transfer flow all go through onEvent as OnError and end up
 * in the state's errorQueue. A valid submit calls transfer, which passes the captured receiver,
 * amount and reason to calculateFees and, once authorised, to transferTo.
 */
package com.a2a.wallet.features.transfer.ui.person

import android.app.Application
import android.content.ContentValues.TAG
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.common.Constants
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.features.transfer.ui.home.calculateFees
import com.a2a.wallet.features.transfer.ui.home.transferTo
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.GetBeneficiaries
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase

import app.contacts.ContactUtils
import app.ui.model.FormData
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.TextFieldState
import app.model2.UiComponent
import app.model2.copy
import validation.ValidationUtils

import features.transfer.person.PersonTransferEvent
import features.transfer.person.PersonTransferState
import features.transfer.person.copy

import navigation2.NavigationViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The two ExecuteTransferUseCase instances have separate jobs: transferUseCase serves the fee step
 * and transferValidationUseCase serves transferTo. uiErrorHandler handles failure responses and is
 * also the authHandler for the fee step.
 */
class PersonTransferViewModel(
    application: Application,
    private val navigator: Navigator,
    private val beneficiaryUseCase: GetBeneficiaries,
    private val transferUseCase: ExecuteTransferUseCase,
    private val transferValidationUseCase: ExecuteTransferUseCase,
    val userPersist: UserPersist,
    private val uiErrorHandler: NavigationViewModel,
) : AndroidViewModel(application) {

    /**
     * This is the screen state the UI reads. Handlers replace it with copies, except for the
     * errorQueue contents, which are changed in place.
     */
    val state = mutableStateOf(PersonTransferState())

    /**
     * Returns the input the user is currently typing into. It both gates submission and supplies
     * the receiver text in transfer, so a nickname-mode transfer never reads the mobile field.
     */
    fun getSelectedReceiverField(): TextFieldState = if (state.value.receiverType == PersonReceiverType.MOBILE_NUMBER)
        state.value.mobileNumber else state.value.nickname

    init {
        viewModelScope.launch {
            viewModelScope.launch {
                // The flow is collected in viewModelScope, so loading stops when the ViewModel is
                // cleared. Failures go to uiErrorHandler, which can send a UI component back here
                // as OnError.
                beneficiaryUseCase.execute().onEach { dataState ->
                    when (dataState) {
                        is Resource.Loading -> state.value = state.value.copy(progressBarState = dataState.progressBarState)
                        is Resource.Failure -> uiErrorHandler.handleResponse(dataState) { event ->
                            onEvent(PersonTransferEvent.OnError(event))
                        }

                        is Resource.Success -> {
                            // Navigating home does not skip the beneficiary update below.
                            if (dataState.navigateHome) navigator.navigateHome()
                            val beneficiaries = dataState.data ?: listOf()
                            // A non-empty list switches the screen into beneficiary mode and
                            // preselects the first entry. An empty or null result leaves manual
                            // entry active with no selection.
                            state.value = state.value.copy(
                                isBeneficiaryList = beneficiaries.isNotEmpty(),
                                selectedBeneficiary = beneficiaries.firstOrNull(),
                                beneficiaryList = beneficiaries.toMutableList()
                            )
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    // Handles events sent by the UI.
    fun onEvent(event: PersonTransferEvent) {
        if (event is PersonTransferEvent.OnBeneficiarySelected) {
            viewModelScope.launch {
                state.value = state.value.copy(
                    selectedBeneficiary = event.beneficiary
                )
            }
        } else if (event is PersonTransferEvent.OnBackPressed) {
            // Back toggles between the beneficiary list and manual entry. When the list is hidden
            // and no beneficiaries exist, the screen stays in manual entry and queues an
            // information dialog instead.
            if (state.value.isBeneficiaryList || state.value.beneficiaryList.isNotEmpty()) {
                state.value =
                    state.value.copy(isBeneficiaryList = !state.value.isBeneficiaryList)
            } else {
                onEvent(
                    PersonTransferEvent.OnError(
                        UiComponent.Detailed(
                            UiCaption("", "", "", R.string.inform),
                            ResponseMessage(
                                UiCaption("", "", "", R.string.dont_have_beneficiaries),
                                DialogStyle.DefaultStyle.INSTANCE,
                                null
                            )
                        )
                    )
                )
            }
        } else if (event is PersonTransferEvent.OnMobileNumberValueChange) {
            // Typed text goes into whichever field matches the current receiverType.
            if (state.value.receiverType == PersonReceiverType.MOBILE_NUMBER)
                state.value = state.value.copy(mobileNumber = state.value.mobileNumber.copy(text = event.value, showError = false))
            else state.value = state.value.copy(nickname = state.value.nickname.copy(text = event.value))

        } else if (event is PersonTransferEvent.OnAmountValueChange) {
            // Editing hides any shown error until the next submit validates again.
            state.value = state.value.copy(amount = state.value.amount.copy(text = event.value, showError = false))

        } else if (event is PersonTransferEvent.OnReasonValueChange) {
            state.value = state.value.copy(reason = state.value.reason.copy(text = event.value, showError = false))

        } else if (event is PersonTransferEvent.OnCancel) {
            // OnCancel validates the form and submits it. In beneficiary mode only amount and
            // reason are checked, and nothing happens unless a beneficiary is selected.
            if (state.value.isBeneficiaryList) {
                if (state.value.selectedBeneficiary != null) {
                    // An empty amount gets cant_be_empty; any other non-decimal text gets
                    // amount_not_valid. For example, "12a" shows amount_not_valid.
                    state.value = state.value.copy(amount = state.value.amount.copy(
                        showError = !FormData.isDecimal(state.value.amount.text),
                        errorMessage = if (state.value.amount.text.isEmpty()) R.string.cant_be_empty else R.string.amount_not_valid
                    ))

                    // Reason is checked only after amount passes, so a submit reports errors one
                    // field at a time.
                    if (state.value.amount.isError.not()) {
                        state.value = state.value.copy(reason = state.value.reason.copy(
                            showError = state.value.reason.text.isEmpty()
                        ))

                        if (state.value.reason.isError.not()) transfer()
                    }
                }
            } else {
                // Manual mode checks mobile, nickname and amount together, whatever the
                // receiverType. Only the mobile error message depends on receiverType. The
                // nickname needs at least five characters: "abcd" fails and "abcde" passes.
                state.value = state.value.copy(mobileNumber = state.value.mobileNumber.copy(
                    showError = !ValidationUtils.isValidMobileNumber(state.value.mobileNumber.text),
                    errorMessage = if (state.value.mobileNumber.text.isEmpty()) R.string.cant_be_empty else {
                        if (state.value.receiverType == PersonReceiverType.MOBILE_NUMBER ) R.string.mobile_number_not_valid else R.string.nickname_validation
                    }
                ), nickname = state.value.nickname.copy(
                    showError = state.value.nickname.text.length < 5
                ),
                    amount = state.value.amount.copy(
                    showError = !FormData.isDecimal(state.value.amount.text),
                    errorMessage = if (state.value.amount.text.isEmpty()) R.string.cant_be_empty else R.string.amount_not_valid
                ))

                // Only the field for the active receiverType blocks submission. In nickname mode
                // an empty mobile field is marked but does not stop the transfer.
                if (!getSelectedReceiverField().isError && !state.value.amount.isError) {
                    state.value = state.value.copy(reason = state.value.reason.copy(
                        showError = state.value.reason.text.isEmpty()
                    ))
                    if (!state.value.reason.isError) {
                        transfer()
                    }
                }
            }
        } else if (event is PersonTransferEvent.OnMobileUriCollected) {
           // The callback can run once per number, and each call overwrites the mobile field, so
           // the last number reported is kept. The contact name is ignored, and the number goes
           // into the mobile field even in nickname mode.
           ContactUtils.forEachContactPhone(getApplication<Application>(), event.contactUri) { name, number ->
                state.value = state.value.copy(mobileNumber = state.value.mobileNumber.copy(text = number))
            }
        } else if (event is PersonTransferEvent.OnNavigate) {
            navigator.navigateTo(event.screen)
        } else if (event is PersonTransferEvent.OnBackClicked) {
            // Dismisses the dialog at the head of errorQueue.
            try {
                val queue = state.value.errorQueue
                queue.remove()
                // The queue object was changed in place, so writing it back on its own could
                // compare equal under mutableStateOf's default structural policy. Writing a fresh
                // DialogQueue first makes the change visible to observers.
                state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                state.value = state.value.copy(errorQueue = queue)
            } catch (e: Exception) {
                // If removal throws, the state stays as it was and only a debug line is logged.
                Log.d(TAG, "Nothing to remove from DialogQueue")
            }
        } else if (event is PersonTransferEvent.OnError) {
            // Detailed components are queued as dialogs; ChangePasswordErrorMessage is only logged
            // and never shown.
            when (val uiComponent = event.uiComponent) {
                is UiComponent.ChangePasswordErrorMessage -> Log.d(
                    TAG,
                    "onTriggerEvent: ${uiComponent.message}"
                )

                is UiComponent.Detailed -> {
                    val queue = state.value.errorQueue
                    queue.queue.add(uiComponent)
                    // The same double write as in OnBackClicked, for the same reason.
                    state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                }
            }
        } else if (event is PersonTransferEvent.OnChangeReceiverType) {
            // Switching the type keeps both fields' text and error flags as they were.
            state.value = state.value.copy(receiverType = event.receiverType)
        }
    }

    /**
     * Called only from OnCancel, after validation has passed.
     */
    private fun transfer() {
        viewModelScope.launch {

            // A beneficiary without a mobile number is addressed by its alias.
            val isNickname = if (state.value.isBeneficiaryList) {
                (state.value.selectedBeneficiary?.mobileNumber ?: "").isEmpty()
            } else state.value.receiverType == PersonReceiverType.NICK_NAME

            // In beneficiary mode the receiver is the alias when the mobile number is null or
            // empty, otherwise the mobile number. For example, mobile null with alias "Home" gives
            // the receiver "Home" and useAlias true. A non-empty mobile gives that number and
            // useAlias false.
            val recipientName = if (state.value.isBeneficiaryList) {
                if ((state.value.selectedBeneficiary?.mobileNumber ?: "").isEmpty()) state.value.selectedBeneficiary?.alias ?: ""
                else state.value.selectedBeneficiary?.mobileNumber ?: ""
            } else getSelectedReceiverField().text
            // The amount goes to the fee step as a Double and to transferTo as the original text.
            // It was checked with FormData.isDecimal before this point.
            val submittedAmount = state.value.amount.text
            val submittedReason = state.value.reason.text
            // The transfer runs only through onTransfer, after fees are calculated and
            // authorisation is obtained, reusing the services returned by the fee step and the
            // values taken here.
            calculateFees(
                authHandler = uiErrorHandler,
                transferUseCase = transferUseCase,
                receiver = recipientName,
                serviceName = Constants.TransferServices.toPerson(),
                amount = submittedAmount.toDouble(),
                navigator = navigator,
                onAuthenticate = { transferServ, auth ->
                    viewModelScope.launch {

                        // Uses transferValidationUseCase, not the fee-step use case, together with
                        // the service id and auth that calculateFees passes to this callback.
                        transferTo(
                            srvId = transferServ,
                            auth = auth,
                            navigator = navigator,
                            receiver = recipientName,
                            amount = submittedAmount,
                            transferUseCase = transferValidationUseCase,
                            useAlias = isNickname,
                            reason = submittedReason,
                        ).launchIn(viewModelScope)
                    }
                },
                onLoadingEvent = {state.value = state.value.copy(progressBarState = it)},
                onEvent = {onEvent(PersonTransferEvent.OnError(it))},
                useAlias = isNickname,
                beneficiaryDetails = if (state.value.isBeneficiaryList) state.value.selectedBeneficiary
                else null
            ).launchIn(viewModelScope)
        }
    }
}
