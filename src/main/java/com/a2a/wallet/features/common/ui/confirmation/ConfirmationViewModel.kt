package com.a2a.wallet.features.common.ui.confirmation

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.confirmation.ConfirmationEvent
import app.confirmation.ConfirmationState
import app.confirmation.copy
import app.model2.Auth
import app.model2.ConfirmationItem
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.TextFieldState
import app.model2.UiComponent
import app.model2.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.components.utils.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Shows the items a caller passed in the route and, on confirm, asks the authenticator for a PIN
 * or biometric; the resulting Auth goes to the callback the caller set on the navigator, and the
 * caller's result comes back through navigator.onConfirmComplete.
 */
class ConfirmationViewModel(
    navigator: Navigator,
    private val authenticator: Authenticator,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(navigator) {

    // The route's segments: JSON items, JSON additional field (the name ends with a space) and the
    // header string id, "null" when there is none.
    val state = mutableStateOf(
        ConfirmationState().copy(
            confirmationItems = savedStateHandle.get<String>("confirmation_items")
                ?.let { Json.decodeFromString(ListSerializer(ConfirmationItem.Companion.serializer()), it) }
                ?: emptyList(),
            biometricEnabled = authenticator.biometricEnabled,
            additionalField = savedStateHandle.get<String>("additional_field ")
                ?.let { Json.decodeFromString(TextFieldState.Companion.serializer().nullable, it) },
            headerTextId = savedStateHandle.get<String>("header_text")?.toIntOrNull() ?: 0
        )
    )

    /** Waits for one authentication after confirm; null or finished when none is pending. */
    private var authJob: Job? = null

    /** Where a success reported as a Failure (its dialog) leads once that dialog is dismissed. */
    private var afterSuccess: NavigationRequest? = null

    /**
     * Registers this instance's handler on the shared navigator. A later ConfirmationViewModel
     * replaces it, so results go only to the newest confirmation screen.
     */
    init {
        navigator.onConfirmComplete = { resource, request -> onConfirmComplete(resource, request) }
    }

    /**
     * Proceed starts one authentication. A PIN typed on this screen can take its place while the
     * wait is still active.
     */
    fun onTriggerEvent(event: ConfirmationEvent) {
        when (event) {
            is ConfirmationEvent.Proceed -> {
                // A second Proceed drops the earlier wait, so one authentication result confirms
                // at most once.
                authJob?.cancel()
                // Launched before auth() so the wait is already in place when the result arrives.
                // viewModelScope starts it at once on the main thread, up to first().
                authJob = viewModelScope.launch {
                    confirm(authenticator.authenticationResult.first())
                }
                // The authenticator reports through authenticationResult, not through this call's
                // return.
                authenticator.auth()
            }

            is ConfirmationEvent.ConfirmWithPinCode -> {
                // Only a PIN awaited after confirm counts; the authenticator usually delivers it
                // first, and then this one is dropped.
                if (authJob?.isActive == true) {
                    // Cancelling the wait means a later authenticator result cannot invoke the
                    // callback a second time.
                    authJob?.cancel()
                    confirm(Auth(event.pinCode, false))
                }
            }

            is ConfirmationEvent.PinCodeValueChange -> {
                // Only the text changes. The field's other settings stay as the route set them.
                state.value = state.value.copy(password = state.value.password.copy(text = event.value))
            }

            is ConfirmationEvent.ErrorEvent -> addError(event.uiComponent)

            is ConfirmationEvent.Dismiss -> {
                // When remove() throws because nothing is left to remove, the exception is only
                // logged.
                try {
                    val queue = state.value.errorQueue
                    queue.remove()
                    // The queue is changed in place. Assigning an empty queue first makes the next
                    // assignment a real change, so the dialogs redraw.
                    state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                    // A deferred success navigation waits until every queued dialog has been
                    // dismissed.
                    if (queue.isEmpty()) afterSuccess?.let { navigator.navigateTo(it) }
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is ConfirmationEvent.Back -> navigator.navigateTo(null)

            else -> {}
        }
    }

    private fun confirm(auth: Auth) {
        // Without an additional field the caller receives an empty string, never null.
        navigator.getNavigationCallback()?.invoke(auth, state.value.additionalField?.text ?: "")
    }

    private fun onConfirmComplete(resource: Resource<Unit>, request: NavigationRequest?) {
        when (resource) {
            is Resource.Success -> {
                // Going home does not replace the request. The caller's navigation request is
                // still applied afterwards.
                if (resource.navigateHome) {
                    navigator.navigateHome()
                }
                state.value = state.value.copy(confirmationSuccess = true)
                navigator.navigateTo(request)
            }

            is Resource.Loading -> state.value = state.value.copy(progressBarState = resource.progressBarState)

            is Resource.Failure -> {
                // A success delivered as a Failure shows its dialog first. Navigation waits for
                // the dismissal of the last dialog.
                if (resource.isSuccess) afterSuccess = request
                addError(resource.uiComponent)
            }
        }
    }

    /**
     * The same empty-then-same-queue assignment as on Dismiss, so the added dialog shows.
     */
    private fun addError(uiComponent: UiComponent) {
        val queue = state.value.errorQueue
        queue.add(uiComponent)
        state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
        state.value = state.value.copy(errorQueue = queue)
    }
}
