/*
 * Drives the new-PIN screen from one NewPINState, which is rebuilt through its constructor on
 * every change. An edit replaces one field's text. Submit starts a CreateNewPin flow: Loading
 * updates progress, Success marks the PIN as created, and Failure goes through the navigation
 * handler and comes back in as ShowError. CancelAction pops the dialog queue and, once the PIN
 * exists, navigates on.
 */
package com.a2a.wallet.features.prelogin.ui.new_pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.TextFieldState
import app.model2.UiComponent
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.interactors.use_case.prelogin.use_case.CreateNewPin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation2.NavigationViewModel
import pinsetup.NewPINEvent
import pinsetup.NewPINState

/**
 * Holds the new-PIN form and sends both entries to CreateNewPin, which compares them. After a
 * success, dismissing the result dialog leaves for customer login.
 */
class NewPINViewModel(
    private val createNewPin: CreateNewPin,
    private val navigator: Navigator,
    private val uiErrorHandler: NavigationViewModel
) : ViewModel() {

    val state = mutableStateOf(NewPINState())

    fun onTriggerEvent(event: NewPINEvent) {
        // A snapshot taken when the event arrives; the flow's handler reads state again instead,
        // so edits made in the meantime are kept.
        val s = state.value
        when (event) {
            is NewPINEvent.NewPinValueChange -> state.value =
                NewPINState(withText(s.newPin, event.value), s.confirmNewPin, s.createdSuccessfully, s.progressBarState, s.errorQueue)

            is NewPINEvent.ConfirmNewPinValueChange -> state.value =
                NewPINState(s.newPin, withText(s.confirmNewPin, event.value), s.createdSuccessfully, s.progressBarState, s.errorQueue)

            is NewPINEvent.SubmitAction -> createNewPin.execute(s.newPin.text, s.confirmNewPin.text).onEach { res ->
                val now = state.value
                // Each submit launches its own collection in viewModelScope, so a second tap while
                // one is running starts another.
                when (res) {
                    is Resource.Loading -> state.value =
                        NewPINState(now.newPin, now.confirmNewPin, now.createdSuccessfully, res.progress, now.errorQueue)
                    is Resource.Success -> state.value =
                        NewPINState(now.newPin, now.confirmNewPin, true, now.progressBarState, now.errorQueue)
                    is Resource.Failure -> uiErrorHandler.handleResponse(res) { onTriggerEvent(NewPINEvent.ShowError(it)) }
                }
            }.launchIn(viewModelScope)

            is NewPINEvent.ShowError -> {
                // Only Detailed components are queued; any other kind is dropped here.
                if (event.uiComponent is UiComponent.Detailed) {
                    val queue = s.errorQueue
                    queue.add(event.uiComponent)
                    refreshQueue(queue)
                }
            }

            is NewPINEvent.CancelAction -> {
                val queue = s.errorQueue
                // An empty queue is left as it is, and the navigation check below still runs.
                if (!queue.isEmpty()) queue.removeFirst()
                refreshQueue(queue)
                if (s.createdSuccessfully) {
                    // Reached only after a Success has set createdSuccessfully; before that,
                    // dismissing just closes the dialog.
                    navigator.navigateTo(NavigationRequest(Screen.PreLogin.CustomerLogin.route, "pre_login", true))
                }
            }
        }
    }

    // The queue is changed in place; an empty queue in between makes the reassignment a change.
    private fun refreshQueue(queue: DialogQueue) {
        val s = state.value
        state.value = NewPINState(s.newPin, s.confirmNewPin, s.createdSuccessfully, s.progressBarState, DialogQueue(ArrayList<Any>()))
        state.value = NewPINState(s.newPin, s.confirmNewPin, s.createdSuccessfully, s.progressBarState, queue)
    }

    /**
     * Copies the field with the new text and false in the fourth position, so every edit resets
     * that value while title, hint, readOnly, errorMessage and maxAmount are kept.
     */
    private fun withText(field: TextFieldState, text: String) =
        TextFieldState(field.title, field.hint, text, false, field.readOnly, field.errorMessage, field.maxAmount)
}
