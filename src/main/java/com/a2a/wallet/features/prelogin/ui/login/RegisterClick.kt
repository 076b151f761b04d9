/*
 * Turns a no-argument click callback into an OnRegisterClick event for the given sink.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class RegisterClick(
    private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(LoginEvent.OnRegisterClick.INSTANCE)
    }
}
