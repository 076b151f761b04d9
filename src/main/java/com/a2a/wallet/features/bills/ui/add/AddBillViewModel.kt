package com.a2a.wallet.features.bills.ui.add

import addbill.AddBillState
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
    private val navigator: Navigator,
    val biller: Biller,
    val addNewBill: AddNewBill
) : BaseViewModel(navigator) {
    val uiState: MutableState<AddBillState> = mutableStateOf(AddBillState())

    init {
        viewModelScope.launch {
            // The biller's fields are applied before the service items are fetched, so that part
            // of the state is already set while the items load.
            uiState.value = uiState.value.copy(
                isDescriptionReady = biller.isDescriptionReady,
                billingNumberTypeConfig = biller.typeConfig
            )
            // The items are materialised once so the list and the default selection come from the
            // same snapshot.
            val items = biller.getServiceItems().toList()
            uiState.value = uiState.value.copy(
                serviceCategoryItems = items,
                selectedServiceItem = items.firstOrNull(),
            )
        }
    }

    /**
     * Only a true dismissal navigates; otherwise it does nothing.
     */
    override fun onDismissed(dismissed: Boolean) =
        if (dismissed) navigator.navigateTo(
            Screen.Bills.BillsHome.instance.route.let {
                // The bills home route is passed both times.
                NavigationRequest(
                    it,
                    it,
                    true
                )
            }
        ) else Unit
}
