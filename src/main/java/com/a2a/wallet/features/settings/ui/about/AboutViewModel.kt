/*
 * Loads the about text once, when the view model is created, and exposes it through one observable
 * state, along with loading progress and error dialogs. Use-case results flow through getAbout
 * into uiState. Failures go to handleEvent, which also handles the screen's dismiss event. Updates
 * to the dialog queue change the current queue in place and then publish it again.
 */
package com.a2a.wallet.features.settings.ui.about

import about.AboutEvents
import about.AboutState
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.settings.use_case.GetAboutUs
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AboutViewModel(
    navigator: Navigator,
    private val aboutUseCase: GetAboutUs,
) : ViewModel() {
    val uiState = mutableStateOf(AboutState())
    
    init {
        // This runs at construction, so the screen does not need to call anything to start
        // loading.
        viewModelScope.launch { getAbout() }
    }

    suspend fun getAbout() {
        aboutUseCase.execute().onEach { dataState ->
            when(dataState){
                is Resource.Success -> {
                    // A null payload is stored as an empty string.
                    uiState.value = uiState.value.copy(about = dataState.data.orEmpty())
                }
                is Resource.Loading -> {
                    uiState.value = uiState.value.copy(progressBar = dataState.progressBarState)
                }
                is Resource.Failure -> handleEvent(AboutEvents.Error(dataState.uiComponent))
            }
        }.launchIn(viewModelScope)
    }

    fun handleEvent(event: AboutEvents) {
        when(event){
            is AboutEvents.Error -> {
                when (val uiError = event.uiComponentError) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // Errors of this type are only logged and are never shown as a dialog.
                        Log.d(TAG, "aboutError: ${uiError.message}")
                    }
                    else -> {
                        val dialogQueue = this.uiState.value.dialogQueue
                        // The error is added to the live queue object, so that same instance is
                        // published again below.
                        dialogQueue.queue.add(uiError)
                        // Swap in an empty queue first so the state change is observed
                        uiState.value = uiState.value.copy(dialogQueue = DialogQueue(mutableListOf<Any>()))
                        uiState.value = uiState.value.copy(dialogQueue = dialogQueue)
                    }
                }
            }
            is AboutEvents.OnRemoveHeadFromQueue -> {
                try {
                    val queue = uiState.value.dialogQueue
                    // Clears the whole queue, not just its head, so every pending dialog is
                    // dismissed at once.
                    queue.clear()
                    // Swap in an empty queue first so the state change is observed
                    uiState.value = uiState.value.copy(dialogQueue = DialogQueue(mutableListOf<Any>()))
                    uiState.value = uiState.value.copy(dialogQueue = queue)
                } catch (e: Exception) {
                    // If clearing throws, only this log line is written and uiState is not
                    // reassigned.
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
        }
    }
}
