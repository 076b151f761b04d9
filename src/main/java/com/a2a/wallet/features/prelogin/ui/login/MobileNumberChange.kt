/*
 * Forwards each typed mobile number string to the sink as OnMobileNumberValueChange.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class MobileNumberChange(
    private val onEvent: (LoginEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onEvent.invoke(LoginEvent.OnMobileNumberValueChange(p1))
    }
}
