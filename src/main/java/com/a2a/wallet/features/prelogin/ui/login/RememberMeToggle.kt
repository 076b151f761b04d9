/*
 * Turns a no-argument toggle callback into an OnRememberMeToggle event. The event carries no new
 * value.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class RememberMeToggle(
    private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(LoginEvent.OnRememberMeToggle.INSTANCE)
    }
}
