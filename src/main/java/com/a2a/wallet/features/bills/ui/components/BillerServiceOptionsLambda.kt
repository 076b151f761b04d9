/*
 * Singleton string callback with an empty body, usable where a handler is required.
 */
package com.a2a.wallet.features.bills.ui.components

internal object BillerServiceOptionsLambda : (String) -> Unit {
    override operator fun invoke(it: String) {
        // No-op default callback.
    }
}
