/*
 * Holds the screen state for the beneficiary list and turns user actions into navigation, dialogs
 * and calls to the load and delete use cases. Loading runs once at creation and again whenever a
 * dialog-dismiss event arrives, and each Resource it emits sets the list, the progress bar or a
 * queued message. Every dialog, whether a failure or the delete confirmation, goes through the
 * Error action into the state's error queue. Deleting takes two steps: OnDelete stores the target
 * and queues a confirmation, and the confirm callback later runs the delete for whatever target is
 * stored at that moment.
 */
package com.a2a.wallet.features.beneficiary.ui.manage

import app.beneficiary.ui.copy
import android.annotation.SuppressLint
import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.beneficiary.ui.BeneficiariesState
import app.beneficiary.ui.BeneficiaryAction
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.DeleteBeneficiary
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.GetBeneficiaries
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent
import navigation2.NavigationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Silences the lint warning about keeping a mutable list inside a MutableState, which the
 * beneficiaries field below does.
 */
@SuppressLint("MutableCollectionMutableState")
class BeneficiariesViewModel(
    val navigator: Navigator,
    val getBeneficiariesUseCase: GetBeneficiaries,
    val deleteBeneficiaryUseCase: DeleteBeneficiary,
    val uiErrorHandler: NavigationViewModel,
    ): ViewModel() {

    val state: MutableState<BeneficiariesState> = mutableStateOf(BeneficiariesState())
    /**
     * Kept apart from state so the list can be replaced on load and trimmed in place after a
     * delete.
     */
    val beneficiaries: MutableState<MutableList<Beneficiary>> = mutableStateOf(mutableListOf())
        init {
            // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
            viewModelScope.launch {
                getBeneficiariesUseCase.execute().onEach { response ->
                    when(response) {
                        is Resource.Success -> {
                            // Navigation does not return early, so the received data is still
                            // stored.
                            if(response.navigateHome) navigator.navigateHome()
                            // Null data becomes an empty list, and copying into a new mutable list
                            // gives the ViewModel its own list to remove items from.
                            beneficiaries.value = (response.data ?: emptyList()).toMutableList()
                        }
                        is Resource.Failure -> uiErrorHandler.handleResponse(response){
                            onEvent(BeneficiaryAction.Error(it))
                        }
                        is Resource.Loading -> state.value = state.value.copy(progressBarState = response.progressBarState)
                    }
                }.launchIn(this)
            }
        }

    fun onEvent(action: BeneficiaryAction) {
        if (action is BeneficiaryAction.OnAddBeneficiary) {
            // Passes the literal text "null" as the route argument, where OnEdit passes the id as
            // text.
            val route = Screen.Beneficiary.AddUpdate.buildRoute("null")
            onEvent(BeneficiaryAction.OnNavigate(route))
        } else if (action is BeneficiaryAction.OnDelete) {
            // Stored before the dialog is shown because the confirm callback reads the target from
            // state, not from this action.
            state.value = state.value.copy(toDeleteBeneficiary = action.beneficiary)
            val message = UiComponent.Detailed(UiCaption("",""),ResponseMessage(
                UiCaption("هل أنت متأكد أنك تريد حذف المستفيد؟",
                    "Are you sure you want delete beneficiary?",
                    "Voulez-vous vraiment supprimer le bénéficiaire ?"),
                DialogStyle.ConfirmStyle.INSTANCE,
                {
                    viewModelScope.launch {
                        // Reads the stored target when the user confirms, so a later OnDelete
                        // before confirming changes which beneficiary is deleted, and a null
                        // target throws.
                        deleteBeneficiaryUseCase.execute(state.value.toDeleteBeneficiary!!).onEach {
                                response ->
                            when(response){
                                is Resource.Success -> if(response.navigateHome) navigator.navigateHome()
                                is Resource.Loading -> state.value = state.value.copy(progressBarState = response.progressBarState)
                                is Resource.Failure -> {
                                    // A successful delete arrives here too, as a Detailed success message.
                                    if ((response.uiComponent as? UiComponent.Detailed)?.isSucessMessage == true)
                                        beneficiaries.value.remove(state.value.toDeleteBeneficiary)
                                    onEvent(BeneficiaryAction.Error(response.uiComponent))
                                }
                            }
                        }.launchIn(this)
                    }
                },
            ), null, null)
            // The confirmation is queued like any error and appears when it reaches the front of
            // the queue.
            onEvent(
                BeneficiaryAction.Error(message)
            )
        } else if(action is BeneficiaryAction.OnEdit) {
            val route = Screen.Beneficiary.AddUpdate.buildRoute(action.id.toString())
            onEvent(BeneficiaryAction.OnNavigate(route))
        } else if(action is BeneficiaryAction.OnNavigate) navigator.navigateToRoute(action.screen)
        else if(action is BeneficiaryAction.OnExecuteDialogAction){
            // The dialog is dismissed before its callback runs, so anything the callback adds to
            // the queue comes after that removal.
            val x = action.action
            dismissDialog()
             x()
        } else if(action is BeneficiaryAction.OnBack){
            dismissDialog()
        }

        else if(action is BeneficiaryAction.Error){
            val message = action.uiComponent
            // Only Detailed components are queued for display; a change-password message is just
            // logged and other types are dropped.
            if(message is UiComponent.ChangePasswordErrorMessage) {
                Log.d(ContentValues.TAG, "onTriggerEvent: ${message.message}")
            }
            else if(message is UiComponent.Detailed){
                val queue = state.value.errorQueue
                queue.queue.add(message)
                // an empty queue is set first so that putting the same queue back is seen as a change
                state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                state.value = state.value.copy(errorQueue = queue)
            }
        } else if(action == BeneficiaryAction.OnDismissDialog.INSTANCE){
            viewModelScope.launch {
                getBeneficiariesUseCase.execute().onEach { response ->
                    when(response) {
                        is Resource.Success -> {
                            if(response.navigateHome) navigator.navigateHome()
                            beneficiaries.value = (response.data ?: emptyList()).toMutableList()
                        }
                        is Resource.Failure -> uiErrorHandler.handleResponse(response){
                            onEvent(BeneficiaryAction.Error(it))
                        }
                        is Resource.Loading -> state.value = state.value.copy(progressBarState = response.progressBarState)
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * Drops the front dialog from the error queue and republishes it; any exception while removing
     * is only logged, and the state is left as it was.
     */
    fun dismissDialog() {
        try {
            val queue = state.value.errorQueue
            queue.remove()
            // an empty queue is set first so that putting the same queue back is seen as a change
            state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
            state.value = state.value.copy(errorQueue = queue)
        } catch (e: Exception) {
            Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
        }
    }
}
