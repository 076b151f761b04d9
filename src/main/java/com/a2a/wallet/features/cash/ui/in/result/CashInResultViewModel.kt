/*
 * Keeps the cash-in result screen state in a Compose MutableState, starting from a default
 * CashInResultState, alongside the supplied Navigator.
 */
package com.a2a.wallet.features.cash.ui.`in`.result

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.cashin.CashInResultState
import com.a2a.wallet.components.ui.navigation.Navigator

class CashInResultViewModel(val navigator: Navigator) : ViewModel() {
    val uiState: MutableState<CashInResultState> = mutableStateOf(CashInResultState())
}
