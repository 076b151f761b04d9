/*
 * Click handler for one denomination entry that closes the menu, stores the item as the shared
 * selection and then notifies onSelected with it.
 */
package com.a2a.wallet.features.bills.ui.components

import androidx.compose.runtime.MutableState
import com.a2a.wallet.domain.OTPServiceDenominationItem

internal class SelectDenominationAction(
    private val item: OTPServiceDenominationItem,
    private val onSelected: (OTPServiceDenominationItem) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val selectedItem: MutableState<OTPServiceDenominationItem?>,
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = false
        selectedItem.value = item
        // Passes the value just stored, which is the non-null item, so the assertion holds.
        onSelected(selectedItem.value!!)
    }
}
