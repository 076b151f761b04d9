/*
 * Runs the add-bill screen: it keeps the screen state in uiState3, fills that state from the
 * biller once when created, and dispatches screen actions. A Reset action passes submission to
 * AddBillCollector, which copies the nickname and billing number from uiState3 onto the biller's
 * bill and sends it.
 */
package com.a2a.wallet.features.bills.ui.add

import addbill.copy
import addbill.AddBillState
import addbill.AddBillAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.interactors.use_case.bill.use_case.AddNewBill
import app.model2.NavigationRequest
import kotlinx.coroutines.launch

class AddBillViewModel(
    navigator: Navigator,
    val biller: Biller,
    val addNewBill: AddNewBill
) : BaseViewModel(navigator) {
    /**
     * Compose-observable state; each update assigns a whole new copy, so the UI sees the change.
     */
    val uiState3: MutableState<AddBillState> = mutableStateOf(AddBillState())

    init {
        viewModelScope.launch {
            uiState3.value = uiState3.value.copy(
                isNewBill = biller.isDescriptionReady,
                typeConfig = biller.typeConfig
            )
            // firstOrNull leaves selectedService null when the biller has no service items.
            val items = biller.serviceItems.toList()
            uiState3.value = uiState3.value.copy(
                services = items,
                selectedService = items.firstOrNull(),
            )
        }
    }

    // Reset is the screen's Add button: it submits the bill; Dismissed drops the shown dialog.
    fun onTriggerEvent(event: AddBillAction) {
        // Actions other than Reset and Dismissed are ignored.
        when (event) {
            is AddBillAction.Reset -> viewModelScope.launch { AddBillCollector(this@AddBillViewModel).collect(this) }
            is AddBillAction.Dismissed -> popComponent()
            else -> Unit
        }
    }

    /**
     * Only a true dismissal navigates, to the bills home route; false returns Unit and stays put.
     */
    override fun onDismissed(dismissed: Boolean) =
        if (dismissed) navigator.navigateTo(
            Screen.Bills.BillsHome.route.let {
                NavigationRequest(
                    it,
                    it,
                    true
                )
            }
        ) else Unit
}
