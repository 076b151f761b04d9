/*
 * Holds and changes the on/off state of a second-factor setting for a Compose screen. At startup
 * the stored value is read from UserPersist. A toggle either asks the user to confirm, shows why
 * the authenticator can't be used, or saves right away when turning the setting off. saveRemote
 * runs the use case flow and folds its loading, success and failure results into uiState. Failures
 * are routed through uiErrorHandler, which feeds dialogs back into handleEvent, and every change
 * to the dialog queue is published by replacing the state twice.
 */
package com.a2a.wallet.features.settings.ui.second_factor

import android.content.ContentValues.TAG
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.settings.use_case.SecondFactorUseCase

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent

import navigation2.NavigationViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import secondfactor.SecondFactorEvent
import secondfactor.SecondFactorState

class SecondFactorViewModel(
    private val navigator: Navigator,
    private val authenticator: Authenticator,
    private val settingsUseCase: SecondFactorUseCase,
    private val userPersist: UserPersist,
    val uiErrorHandler: NavigationViewModel
) : ViewModel() {
    /**
     * Single state object read by the screen; enabled keeps the SecondFactorState() default until
     * the init coroutine has read the stored value.
     */
    val uiState: MutableState<SecondFactorState> = mutableStateOf(SecondFactorState())

    init {
        viewModelScope.launch {
            val enabled = userPersist.getTwoFactorAuthentication()
            uiState.value = uiState.value.copy(enabled = enabled)
        }
    }

    /**
     * switchEnabled is the requested new value: with enabled false it is true, which needs an
     * available authenticator and a confirmation, while a request to turn the setting off saves
     * with no dialog.
     */
    fun onToggle() {
        val switchEnabled = !uiState.value.enabled
        if (switchEnabled) {
            if (authenticator.isAvailable) {
                val title = UiCaption("", "", "", R.string.change_notification_state)
                // Saving is deferred to the dialog's callback, so enabling only reaches saveRemote
                // through this confirmation.
                val message =
                    ResponseMessage(title, DialogStyle.ConfirmStyle.INSTANCE, { saveRemote() })
                val component = UiComponent.Detailed(UiCaption("", ""), message, null, null)
                handleEvent(SecondFactorEvent.ShowDialogEvent(component))
            } else if (!authenticator.isAvailable) {
                // The authenticator's own status text fills both caption fields, so the failure
                // dialog shows the same reason either way.
                val reason = authenticator.statusMessage
                val message = ResponseMessage(
                    UiCaption(reason, reason),
                    app.model2.DialogStyle.DefaultStyle.INSTANCE
                )
                val component = UiComponent.Detailed(
                    UiCaption("فشل", "Failure"),
                    message,
                    null
                )
                handleEvent(SecondFactorEvent.ShowDialogEvent(component))
            }
        } else if (!switchEnabled) {
            saveRemote()
        }
    }

    /**
     * Routes every screen event; ConfirmEvent and ToggleEvent both end in onToggle.
     */
    fun handleEvent(event: SecondFactorEvent) {
        when (event) {
            is SecondFactorEvent.ConfirmEvent -> onToggle()
            is SecondFactorEvent.InvokeCallbackEvent -> {
                // The queue is emptied before the callback runs, so the dialog is gone by the
                // time, for example, saveRemote starts.
                clearDialogQueue()
                event.callback.invoke()
            }
            is SecondFactorEvent.ClearQueueEvent -> clearDialogQueue()
            is SecondFactorEvent.ToggleEvent -> onToggle()
            is SecondFactorEvent.ShowDialogEvent -> {
                // Components of this type are only logged and never queued, so no dialog appears
                // for them.
                if (event.component is UiComponent.ChangePasswordErrorMessage){
                    Log.d(TAG, "secondFactorError: ${event.component.message}", )
                }else{
                    // The current queue object is changed in place, so copying the state with it
                    // alone would not count as a change.
                    val newDialogQueue = uiState.value.dialogQueue
                    newDialogQueue.queue.add(event.component)

                    // Swap in an empty queue first so the updated one is seen as a new state value
                    uiState.value = uiState.value.copy(
                        dialogQueue = DialogQueue(mutableListOf<Any>())
                    )
                    uiState.value = uiState.value.copy(
                        dialogQueue = newDialogQueue
                    )
                }

            }
        }
    }


    /**
     * Empties the queue in place, then uses the same two-step replacement so observers see the
     * change; any exception from clearing is only logged.
     */
    private fun clearDialogQueue() {
        try {
            val newDialogQueue = uiState.value.dialogQueue
            newDialogQueue.clear()
            uiState.value = uiState.value.copy(
                dialogQueue = DialogQueue(mutableListOf<Any>())
            )
            uiState.value = uiState.value.copy(
                dialogQueue = newDialogQueue
            )
        } catch (e: Exception) {
            Log.d(TAG, "Nothing to remove from DialogQueue")
        }
    }

    /**
     * The target value is computed once at launch; on Success enabled is flipped, e.g. false
     * becomes true. Loading marks isLoading for any progress state other than Idle.
     */
    private fun saveRemote() {
        viewModelScope.launch {
            val enabled = !uiState.value.enabled
            settingsUseCase.execute(enabled).onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Navigation happens before the state flip when the result asks for it.
                        if (resource.navigateHome)
                            navigator.navigateHome()
                        uiState.value =
                            uiState.value.copy(enabled = !uiState.value.enabled)
                    }
                    is Resource.Loading -> uiState.value =
                        uiState.value.copy(isLoading = resource.progressBarState != ProgressBarState.Idle.INSTANCE)
                    is Resource.Failure -> {
                        // Any dialogs produced for the failure go back through ShowDialogEvent and
                        // join the queue.
                        uiErrorHandler.handleResponse(resource) {
                            handleEvent(SecondFactorEvent.ShowDialogEvent(it))
                        }
                    }
                }
            }.launchIn(this)
        }
    }




}
