/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package com.a2a.wallet.features.bills.ui.components

internal class BillsFabAction1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
