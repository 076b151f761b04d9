/*
 * Sends a navigation request for the pre-login forget-password route. It uses the general
 * OnNavigate event rather than a dedicated click event.
 */
package com.a2a.wallet.features.prelogin.ui.login

import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.NavigationRequest
import app.login.ui.LoginEvent

internal class NavigateToForgetPassword(
    private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(LoginEvent.OnNavigate(NavigationRequest(Screen.PreLogin.ForgetPassword.route)))
    }
}
