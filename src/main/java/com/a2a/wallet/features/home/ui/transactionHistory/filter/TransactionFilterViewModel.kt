package com.a2a.wallet.features.home.ui.transactionHistory.filter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.transactionhistory.TransactionFilterState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions
import navigation2.NavigationViewModel

/**
 * Holds the filter form state; navigator, getTransactions and uiErrorHandler are taken but never
 * kept, so nothing here calls them.
 */
class TransactionFilterViewModel(navigator: Navigator, getTransactions: GetTransactions,
                                 uiErrorHandler: NavigationViewModel
) : ViewModel() {

    // The state of the current viewState
    val uiState: MutableState<TransactionFilterState> = mutableStateOf(TransactionFilterState())

}
