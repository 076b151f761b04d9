/*
 * Singleton no-argument callback that does nothing when invoked, usable as a default.
 */
package com.a2a.wallet.features.bills.ui.components

internal object BillPaymentItemAction : () -> Unit {
    override operator fun invoke() {
        // No-op default callback.
    }
}
