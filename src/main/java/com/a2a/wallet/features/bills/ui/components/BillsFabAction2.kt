/*
 * Wraps a no-argument callback and passes every call straight through to it.
 */
package com.a2a.wallet.features.bills.ui.components

internal class BillsFabAction2(
    private val onClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
