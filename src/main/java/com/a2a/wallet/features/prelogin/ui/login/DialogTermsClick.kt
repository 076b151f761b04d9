/*
 * Adapts a DialogStyle callback into a login event: whatever style is passed in, it sends
 * OnTermsClick to the sink.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.model2.DialogStyle
import app.login.ui.LoginEvent

internal class DialogTermsClick(
    private val onEvent: (LoginEvent) -> Unit,
) : (DialogStyle) -> Unit {
    override fun invoke(p1: DialogStyle) {
        onEvent(LoginEvent.OnTermsClick.INSTANCE)
    }
}
