/*
 * Callback object that does nothing when invoked and returns Unit.
 */
package com.a2a.wallet.features.home.ui.dahboard

internal object LogoutConfirmationAction : () -> Unit {
    override fun invoke() = Unit
}
