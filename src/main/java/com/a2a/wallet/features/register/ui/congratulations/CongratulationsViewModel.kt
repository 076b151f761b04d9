/*
 * Holds the congratulations screen state as Compose mutable state and turns screen events into
 * navigation or error-queue changes. Initial is handled by calling handleEvent again with
 * OnNavigate, which forwards that event's screen to the navigator. Finish empties the error queue,
 * and ShowError does nothing.
 */
package com.a2a.wallet.features.register.ui.congratulations

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.congrats.CongratulationsEvent
import app.congrats.CongratulationsState
import app.congrats.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import app.model2.DialogQueue

/**
 * ViewModel for the congratulations screen
 */
class CongratulationsViewModel(
    private val navigator: Navigator
) : ViewModel() {
    /**
     * Current screen state
     */
    val state = mutableStateOf(
        value = CongratulationsState()
    )
    /**
     * Handle the events
     */
    fun handleEvent(
        event: CongratulationsEvent,
    ) {
        when (event) {
            is CongratulationsEvent.Initial -> {
                handleEvent(
                    event = CongratulationsEvent.OnNavigate()
                )
            }
            is CongratulationsEvent.OnNavigate -> {
                navigator.navigate(
                    screen = event.screen,
                )
            }
            is CongratulationsEvent.Finish -> {
                // The current queue object is cleared in place. The state is then set to a copy
                // holding a new empty queue, and then to a copy holding the original, now cleared,
                // queue. So the state is assigned twice and ends up holding the same emptied queue
                // object.
                try {
                    val dialogQueue = state.value.errorQueue
                    dialogQueue.clear()
                    state.value = state.value.copy(
                        errorQueue = DialogQueue(
                            ArrayList<Any>()
                        )
                    )
                    state.value = state.value.copy(
                        errorQueue = dialogQueue
                    )
                } catch (e: Exception) {
                    // Any exception from clearing or copying is only logged at debug level. The
                    // state stays as it was at the point of failure.
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is CongratulationsEvent.ShowError -> {}
        }
    }
}
