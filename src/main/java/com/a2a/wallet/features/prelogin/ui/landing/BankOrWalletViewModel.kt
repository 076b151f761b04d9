/*
 * Holds the landing screen's Compose state and turns screen events into persistence writes and
 * navigation. On creation it reads the stored landing choice and, if it is set, goes straight to
 * customer login. Close stores the choice and then navigates, Retry clears it, and Dismiss drops
 * the first queued dialog.
 */
package com.a2a.wallet.features.prelogin.ui.landing

import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ralnetor.BankOrWalletEvent
import app.ralnetor.BankOrWalletState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.persist.UserPersist
import app.model2.DialogQueue
import kotlinx.coroutines.launch

class BankOrWalletViewModel(val navigator: Navigator,val persist: UserPersist) :
    ViewModel() {

    /**
     * The state is replaced as a whole, never mutated in place, so each assignment triggers
     * recomposition.
     */
    val state: MutableState<BankOrWalletState> = mutableStateOf(BankOrWalletState())
    init {
        // Skip the landing screen when the wallet was already chosen
        viewModelScope.launch {
            // Runs in a coroutine, so the first frame can show this screen before the stored
            // choice is read.
            val getLandingChoice = persist.getLandingChoice()
            if(getLandingChoice){

                handleAction(
                    BankOrWalletEvent.OnNavigate(Screen.PreLogin.CustomerLogin, emptyList<String>(), 2)
                )
            }

        }


    }


    /**
     * Close reuses this method recursively to dispatch its own OnNavigate event.
     */
    fun handleAction(action: BankOrWalletEvent) {
        when(action) {
            is BankOrWalletEvent.Close -> {
                // Saving and navigating share one coroutine, so the choice is written before
                // navigation starts.
                viewModelScope.launch {
                    persist.setLandingChoice(true)
                    handleAction(
                        BankOrWalletEvent.OnNavigate(Screen.PreLogin.CustomerLogin, emptyList<String>(), 2)
                    )
                }
            }

            is BankOrWalletEvent.OnNavigate -> {
                // Only the screen and arguments are forwarded; the event's third value is not used
                // here.
                navigator.navigate(action.screen, action.arguments)
            }

            is BankOrWalletEvent.Dismiss -> {
                try {
                    val copy = state.value.errorQueue
                    // If this throws, the catch below logs and neither state assignment runs.
                    copy.removeFirst()
                    // Swap in an empty queue first so the reassignment is observed
                    state.value = BankOrWalletState(state.value.progressBarState, DialogQueue(ArrayList<Any>()))
                    // The progress bar state is carried over unchanged.
                    state.value = BankOrWalletState(state.value.progressBarState, copy)
                } catch (e: Exception) {
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }

            is BankOrWalletEvent.OnError -> {
            }

            is BankOrWalletEvent.Retry -> {
                viewModelScope.launch {
                    // Retry only clears the stored flag; it neither navigates nor touches state.
                    persist.setLandingChoice(false)
                }

            }
        }
    }

}
