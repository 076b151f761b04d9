/*
 * Callback that collapses a menu by setting the shared expanded state to false on each invocation.
 */
package com.a2a.wallet.features.bills.ui.components

import androidx.compose.runtime.MutableState

internal class ClearExpandedAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = false
    }
}
