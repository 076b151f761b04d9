/*
 * Singleton string callback that discards its argument, serving as a do-nothing default.
 */
package com.a2a.wallet.features.bills.ui.components

internal object BillPaymentItemLambda : (String) -> Unit {
    override operator fun invoke(it: String) {
        // No-op default callback.
    }
}
