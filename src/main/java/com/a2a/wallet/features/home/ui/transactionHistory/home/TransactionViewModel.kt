/*
 * Holds the transaction-history screen state and turns user actions into navigation or a new paged
 * list. loadTransactions puts a paging flow into uiState, built from the current query, with the
 * injected GetTransactions as its paging source. ChangeQueryAction stores the new query and then
 * rebuilds that flow. Viewing details encodes the transaction as JSON into the route.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.Transaction
import kotlinx.serialization.json.Json
import transactions.TransactionAction
import transactions.TransactionState
import transactions.copy

class TransactionViewModel(
    val navigator: Navigator,
    val getTransactions: GetTransactions,
) : ViewModel() {

    /**
     * Declared above init because loadTransactions reads it as soon as init runs.
     */
    val uiState = mutableStateOf(TransactionState())

    init {
        loadTransactions()
    }

    fun loadTransactions() {
        // The page size comes from the query at call time. cachedIn keeps loaded pages in
        // viewModelScope so new collectors reuse them while the ViewModel lives.
        uiState.value = uiState.value.copy(
            transactionsFlow = Pager(
                initialKey = null,
                config = PagingConfig(pageSize = uiState.value.query.pageSize),
                // The use case is the paging source; it is given the current query each time
                pagingSourceFactory = {
                    getTransactions.apply {
                        query = uiState.value.query
                    }
                }
            ).flow.cachedIn(viewModelScope)
        )
    }

    fun onTriggerEvent(event: TransactionAction) {
        // Slashes in the JSON become hyphens so the encoded transaction stays one route segment.
        when (event) {
            is TransactionAction.ViewDetailsAction -> navigator.navigateToRoute(
                Screen.Home.TransactionsDetails.buildRoute(
                    Json.encodeToString(Transaction.serializer(), event.transaction).replace("/", "-"), "false"
                )
            )
            is TransactionAction.ChangeQueryAction -> {
                // The state is updated first; swapping this with the next line would build the
                // pager with the old query's page size.
                uiState.value = uiState.value.copy(query = event.transactionsQuery, hasQuery = true)
                loadTransactions()
            }
            is TransactionAction.NavigateAction -> navigator.navigateToRoute(event.route)
            else -> {}
        }
    }
}
