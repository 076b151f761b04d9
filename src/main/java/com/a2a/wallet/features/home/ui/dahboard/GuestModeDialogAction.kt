/*
 * No-op callback object: calling it does nothing and returns Unit.
 */
package com.a2a.wallet.features.home.ui.dahboard

internal object GuestModeDialogAction : () -> Unit {
    override fun invoke() = Unit
}
