/*
 * Decodes a bill passed as a JSON navigation argument and puts it into a Compose state holder for
 * the bill history screen to observe.
 */
package com.a2a.wallet.features.bills.ui.history

import billhistory.copy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import billhistory.BillHistoryState
import com.a2a.wallet.domain.Bill
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class BillHistoryViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // The bill arrives as a JSON string in the navigation arguments
    private val bill by lazy {
        savedStateHandle.get<String>("bill")?.let {
            Json.decodeFromString<Bill>(it)
        }
    }

    val uiState: MutableState<BillHistoryState> = mutableStateOf(BillHistoryState())

    init {
        // Reading bill here runs the lazy decode once at construction; a missing argument leaves
        // bill null in the state, while malformed JSON makes decodeFromString throw.
        this.uiState.value = this.uiState.value.copy(bill = bill)
    }
}
