/*
 * Routes Resource results into shared Compose state: loading updates the progress bar, failures go
 * onto a dialog queue unless the caller handles them, and successes reach a callback after
 * optional home navigation. addComponent and popComponent change the queue in place, then reassign
 * it behind an empty one so Compose sees a change. Subclasses override onDismissed to react when a
 * detailed message is popped.
 */
package com.a2a.wallet.components.utils.base

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.ui.navigation.Navigator
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import ui.base.BaseState

abstract class BaseViewModel(
    val navigator: Navigator
) : ViewModel() {

    /**
     * Holds the progress bar state and the error queue together; every update builds a new
     * BaseState and carries over whichever part is not changing.
     */
    val uiState = mutableStateOf(BaseState())

    fun <T> handleResponse(
        dataState: Resource<T>,
        onError: ((Resource<T>) -> Unit)? = null,
        onSuccess: (Resource.Success<T>) -> Unit = {},
    ) {
        when (dataState) {
            is Resource.Success -> {
                if (dataState.navigateHome) {
                    navigator.navigateHome()
                }
                onSuccess.invoke(dataState)
            }

            is Resource.Loading -> {
                uiState.value = BaseState(dataState.progressBarState, uiState.value.errorQueue)
            }

            is Resource.Failure -> {
                // With no onError supplied, the failure's UiComponent is queued for display; a
                // supplied handler fully replaces that default.
                if (onError == null) {
                    addComponent(dataState.uiComponent)
                } else {
                    onError.invoke(dataState)
                }

            }
        }
    }

    fun addComponent(uiComponent: UiComponent) {
        val queue = uiState.value.errorQueue
        queue.items.add(uiComponent)
        // Swap in an empty queue first so the reassignment is seen as a state change
        uiState.value = BaseState(uiState.value.progressBarState, DialogQueue(ArrayList<UiComponent>()))
        uiState.value = BaseState(uiState.value.progressBarState, queue)
    }

    fun popComponent() {
        try {
            val queue = uiState.value.errorQueue
            val component = queue.items.firstOrNull()
            if (component is UiComponent.Detailed) {
                onDismissed(component.isSucessMessage)
            }
            // The front item is read before removal so that onDismissed is told about the
            // component being dismissed.
            queue.remove()
            uiState.value = BaseState(uiState.value.progressBarState, DialogQueue(ArrayList<UiComponent>()))
            uiState.value = BaseState(uiState.value.progressBarState, queue)
        } catch (e: java.lang.Exception) {
            Log.d(TAG, Log.getStackTraceString(e))
        }
    }

    open fun onDismissed(cancelable: Boolean) {

    }

}
