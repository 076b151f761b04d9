/*
 * Prepares bill-inquiry screen state: billerName comes from biller's description, or an empty
 * string when it or biller.biller is null, and bills is decoded from a JSON saved-state argument
 * on first read.
 */
package com.a2a.wallet.features.bills.ui.otp.inquire_bills

import app.billpayment.copy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.domain.Bill
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.billpayment.InquireBillsState

class OtpInquireBillsViewModel(
    navigator: Navigator,
    biller: Biller,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    navigator = navigator
) {

    val state: MutableState<InquireBillsState> = mutableStateOf(InquireBillsState())

    val bills: List<Bill> by lazy {
        val billsJson = savedStateHandle.get<String?>("bills")
        // Missing or blank input gives an empty list; any other text must decode as a JSON array
        // of Bill or the first read throws.
        if (billsJson.isNullOrBlank())
            emptyList()
        else
            Json.decodeFromString(ListSerializer(Bill.serializer()), billsJson)
    }

    init {
        state.value = state.value.copy(billerName = biller.biller?.description ?: "")
    }


}
