/*
 * Turns a no-argument click callback into an OnForgotPasswordClick event for the given sink.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class ForgotPasswordClick(
    private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(LoginEvent.OnForgotPasswordClick.INSTANCE)
    }
}
