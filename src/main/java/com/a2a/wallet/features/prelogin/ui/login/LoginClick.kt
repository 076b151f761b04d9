/*
 * Turns a no-argument click callback into an OnLoginClick event for the given sink.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class LoginClick(
    private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(LoginEvent.OnLoginClick.INSTANCE)
    }
}
