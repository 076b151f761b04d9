/*
 * Backs a four-digit PIN entry screen for cash-in verification. Digit events write into the PIN
 * held in Compose state, and filling the last digit starts the authenticator and collects its
 * result flow, which navigates to the cash result screen. Finish events pop the error dialog queue
 * and reassign state so that observers see the change.
 */
package com.a2a.wallet.features.cash.ui.`in`.verification

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pinentry.CashInVerificationState
import app.pinentry.PinScreenEvent
import app.pinentry.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashIn
import app.model2.DialogQueue
import app.model2.NavigationRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CashInVerificationViewModel(
    val navigator: Navigator,
    val authenticator: Authenticator,
    ATMCashIn: ATMCashIn,
): ViewModel() {

    val state: MutableState<CashInVerificationState> = mutableStateOf(CashInVerificationState())
    /**
     * Holds the collector of authentication results; it is cancelled before relaunching, so at
     * most one collector is live.
     */
    private var verifyJob: Job? = null

    fun handleEvent(event: PinScreenEvent) {
        when(event) {
            is PinScreenEvent.PinValueChange -> {
                val index = event.index
                val value = event.value
                changePinCodeValue(index, value)
                // The fourth digit completes the PIN, so verification starts; clearing it doesn't
                if(index == 3 && value.isNotEmpty()) {
                    // Re-entering the fourth digit would otherwise leave an older collector that
                    // could navigate a second time.
                    verifyJob?.cancel()
                    authenticator.auth()
                    verifyJob = viewModelScope.launch {
                        // Any emitted value triggers navigation; the result's content is not
                        // checked here.
                        authenticator.authenticationResult.onEach {
                            handleEvent(PinScreenEvent.NavigateTo(NavigationRequest(
                                Screen.CashScreen.CashResult.route,
                                "cash",
                                true
                            )))
                            // The job cancels itself after the first result, so each verification
                            // navigates once.
                            verifyJob?.cancel()
                        }.launchIn(this)
                    }
                }
            }
            is PinScreenEvent.Finish -> {
                try {
                    // The queue object is mutated in place, so it is kept in order to be put back.
                    val currentErrorQueue = this.state.value.errorQueue
                    currentErrorQueue.remove()
                    // Assigning a different, empty queue first makes the state change before the
                    // mutated queue is restored, so the second assignment is observed.
                    this.state.value = this.state.value.copy(
                        errorQueue = DialogQueue(ArrayList<Any>())
                    )
                    this.state.value = this.state.value.copy(
                        errorQueue = currentErrorQueue
                    )
                }catch (e: Exception){
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is PinScreenEvent.NavigateTo -> {
                navigator.navigateTo(event.screen)
            }
            is PinScreenEvent.ShowError -> {
            }
            is PinScreenEvent.Start -> {
            }
        }
    }

    private fun changePinCodeValue(index: Int, value: String) {
        Log.d(TAG, "changePinCodeValue: $index")
        this.state.value.let { state ->
            val codeArray = state.pinCode
            // This writes into the existing array, so the copied state shares it with the previous
            // one; the index must lie within the array's bounds.
            codeArray.set(index, value)
            this.state.value = state.copy(
                pinCode = codeArray
            )
        }
    }

}
