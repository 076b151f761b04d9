/*
 * Loads contact-us entries and keeps them, a progress state and an error dialog queue in one
 * observable state value. Construction starts collecting the use case flow, and loading, failure
 * and success results each update that state. Failures are routed through onScreenState, which,
 * when given Empty, instead drops the front dialog.
 */
package com.a2a.wallet.features.settings.ui.contact

import app.ui.state.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.settings.use_case.GetContactUs
import app.ui.state.ContactUsState
import app.ui.state.ScreenState
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactUsViewModel(
    navigator: Navigator,
    private val getContactUsDeps: GetContactUs,
) : ViewModel() {
    val state: MutableState<ContactUsState> = mutableStateOf(ContactUsState())

    init {
        viewModelScope.launch {
            getContactUs()
        }
    }

    /**
     * Only launches collection in viewModelScope and returns; the flow runs until the view model
     * is cleared, and a null success payload becomes an empty list.
     */
    private suspend fun getContactUs() {
        getContactUsDeps.execute().onEach { response ->
            when (response) {
                is Resource.Loading -> { state.value = state.value.copy(progressBarState = response.progressBarState) }

                is Resource.Failure -> { onScreenState(ScreenState.Error(response.uiComponent)) }

                is Resource.Success -> { state.value = state.value.copy(contactUsItems = response.data ?: listOf()) }
            }
        }.launchIn(viewModelScope)
    }

    fun onScreenState(screenState: ScreenState) {
        if (screenState is ScreenState.Empty) {
            try {
                val queue = state.value.errorQueue
                queue.remove()
                // The interim empty queue changes the state value before the mutated queue is
                // written back, because mutableStateOf compares by equality by default and writing
                // a state that holds the same queue instance might not notify observers.
                state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                state.value = state.value.copy(errorQueue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "Nothing to remove from DialogQueue")
            }
        } else if (screenState is ScreenState.Error) {


            val uiComponent = screenState.uiComponent
            // This type is only logged, never queued, so it raises no dialog.
            if (uiComponent is UiComponent.ChangePasswordErrorMessage){
                Log.d(TAG, "contactUsError: ${uiComponent.message}")

            }else{
                val queue = state.value.errorQueue
                queue.items.add(screenState.uiComponent)
                state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                state.value = state.value.copy(errorQueue = queue)

            }


        }
    }


}
