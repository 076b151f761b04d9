package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

// Default event handler that ignores every event
internal object IgnoreLoginEvent : (LoginEvent) -> Unit {
    /**
     * The event is dropped, which suits previews or callers with no handler.
     */
    override fun invoke(p1: LoginEvent) {
        // do nothing
    }
}
