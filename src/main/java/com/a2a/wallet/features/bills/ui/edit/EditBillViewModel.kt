/*
 * Edits a bill's nickname. The bill decoded from navigation arguments seeds the text field, and
 * update validates the text, writes it onto the bill, runs the edit use case and returns to the
 * bills home screen on success.
 */
package com.a2a.wallet.features.bills.ui.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.interactors.use_case.bill.use_case.EditBill
import app.model2.NavigationRequest
import app.model2.copy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import state.EditBillUiState
import utils.ExceptionUtils

class EditBillViewModel(
    navigator: Navigator,
    private val editBill: EditBill,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(navigator) {

    // The bill is passed as a JSON string in the navigation arguments
    private val bill by lazy { savedStateHandle.get<String>("bill")?.let { Json.decodeFromString<Bill>(it) } }
    val state: MutableState<EditBillUiState> = mutableStateOf(EditBillUiState())

    init {
        // A missing "bill" argument leaves the field empty.
        state.value = state.value.copy(textField = state.value.textField.copy(text = bill?.nickname ?: ""))
    }

    fun update() = viewModelScope.launch {
        // The validate result is stored as showError, so a true result both flags the field and
        // stops the update.
        state.value = state.value.copy(textField = state.value.textField.copy(showError = ExceptionUtils.validate(state.value.textField.text)))
        if (state.value.textField.showError) return@launch
        // With no bill argument, update only validates and sends nothing.
        bill?.let {
            it.nickname = state.value.textField.text
            // The flow is collected inside viewModelScope, so collection stops if the view model
            // is cleared.
            editBill.execute(it).onEach { resource ->
                handleResponse(
                    dataState = resource,
                    onSuccess = {
                        navigator.navigateTo(NavigationRequest(Screen.Bills.BillsHome.route, Screen.Bills.BillsHome.route, true))
                    }
                )
            }.launchIn(this)
        }
    }

}
