/*
 * Singleton string callback that ignores its argument, usable as a default handler.
 */
package com.a2a.wallet.features.bills.ui.components

internal object BillItemLambda : (String) -> Unit {
    override operator fun invoke(it: String) {
        // No-op default callback.
    }
}
