/*
 * Turns account-verification events into navigation. Back and Navigate open a screen, and Reset
 * goes to the dashboard.
 */
package com.a2a.wallet.features.prelogin.ui.accountVerification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import accountverification.AccountVerificationEvent
import accountverification.AccountVerificationState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen

class AccountVerificationViewModel(
    private val navigator: Navigator
) : ViewModel() {

    val state: MutableState<AccountVerificationState> =
        mutableStateOf(AccountVerificationState())

    fun handleEvent(event: AccountVerificationEvent) {
        // Back is sent again as a Navigate built with its default arguments, so both events take
        // the same navigation path.
        when (event) {
            is AccountVerificationEvent.Back -> handleEvent(AccountVerificationEvent.Navigate())

            is AccountVerificationEvent.Reset -> {
                // Reset sends the dashboard route along with a single string argument, "false".
                navigator.navigate(Screen.Home.Dashboard, listOf("false"))
            }
            is AccountVerificationEvent.Navigate -> navigator.navigate(event.screen)
            is AccountVerificationEvent.Error -> {}
        }
    }
}
