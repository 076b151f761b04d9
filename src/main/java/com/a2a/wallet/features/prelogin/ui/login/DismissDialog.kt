/*
 * Wraps the event sink as a no-argument callback that sends OnDismissDialog.
 */
package com.a2a.wallet.features.prelogin.ui.login

import app.login.ui.LoginEvent

internal class DismissDialog(
	private val onEvent: (LoginEvent) -> Unit,
) : () -> Unit {
	override fun invoke() {
		onEvent(LoginEvent.OnDismissDialog.INSTANCE)
	}
}
