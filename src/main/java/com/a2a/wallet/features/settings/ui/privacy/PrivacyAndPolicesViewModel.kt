/*
 * Loads the privacy policy text into Compose state and turns load failures into dialogs. The init
 * block starts collecting GetPrivacyAndPolicesFlow. Loading updates the progress bar. Success
 * stores the text, with null becoming an empty string. Failure goes through handleEvent as a
 * ShowComponent. handleEvent is also the screen's entry point: Back removes a dialog from the
 * queue, and ShowComponent either logs or queues the component.
 */
package com.a2a.wallet.features.settings.ui.privacy

import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.settings.use_case.GetPrivacyAndPolicesFlow
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import privacy.BackPressHandler
import privacy.PrivacyAndPoliciesState

class PrivacyAndPolicesViewModel(
    navigator: Navigator,
    private val privacyUseCase: GetPrivacyAndPolicesFlow,
) : ViewModel() {

    val uiState: MutableState<PrivacyAndPoliciesState> =
        mutableStateOf(PrivacyAndPoliciesState())

    init {
        // getPrivacyAndPolices only attaches the collector with launchIn(viewModelScope) and
        // returns, so this coroutine ends at once while collection runs until the scope is
        // cleared.
        viewModelScope.launch {
            getPrivacyAndPolices()
        }
    }

    private suspend fun getPrivacyAndPolices() {
        privacyUseCase.execute()
            .onEach { dataState ->
                when (dataState) {
                    is Resource.Loading -> {
                        // Loading only changes progressBarState, so any text already loaded stays
                        // on screen.
                        uiState.value =
                            uiState.value.copy(progressBarState = dataState.progressBarState)
                    }
                    is Resource.Success -> {
                        // A success with null data clears the text to an empty string.
                        uiState.value =
                            uiState.value.copy(privacy = dataState.data ?: "")
                    }
                    is Resource.Failure -> handleEvent(BackPressHandler.ShowComponent(dataState.uiComponent))
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleEvent(event: BackPressHandler) {
        if (event is BackPressHandler.Back) {
            try {
                val queue = uiState.value.dialogQueue
                // If remove() throws, the catch logs it and uiState keeps its current queue.
                queue.remove()
                // Swap in an empty queue first so the reassignment is seen as a state change
                uiState.value = uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                // The same queue object, as changed by remove(), is put back.
                uiState.value = uiState.value.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
            }
        } else if (event is BackPressHandler.ShowComponent) {
            // ChangePasswordErrorMessage is only logged and never shown. Every other component
            // type is queued as a dialog.
            when (val uiComponent = event.uiComponent) {
                is UiComponent.ChangePasswordErrorMessage -> Log.d(
                    ContentValues.TAG,
                    "privacyAndPolicesError: " + uiComponent.message
                )
                else -> {
                    val queue = uiState.value.dialogQueue
                    // The queue is changed in place; the two assignments below then force a state
                    // change, as in the Back branch.
                    queue.queue.add(uiComponent)
                    uiState.value = uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(dialogQueue = queue)
                }
            }
        }
    }
}
