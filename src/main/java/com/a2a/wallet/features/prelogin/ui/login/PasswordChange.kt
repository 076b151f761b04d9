/*
 * Forwards each typed password string to the sink as OnPasswordValueChange.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class PasswordChange(
    private val onEvent: (LoginEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onEvent(LoginEvent.OnPasswordValueChange(p1))
    }
}
