/*
 * Drives the refund transaction list the same way as the history screen. It builds its own
 * GetTransactions from the repository and user cache with forceRefresh set, and passes "true" to
 * the details route where the history screen passes "false". The paging flow is rebuilt from the
 * current query on init and on each query change, and it is not passed through cachedIn.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.refund_transaction

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.Transaction
import kotlinx.serialization.json.Json
import transactions.TransactionAction
import transactions.TransactionState
import transactions.copy

class RefundTransactionViewModel(
    val navigator: Navigator,
    homeRepository: HomeRepository,
    userCache: UserCache,
) : ViewModel() {

    val uiState = mutableStateOf(TransactionState())

    /**
     * Constructed here rather than injected. The pager factory hands back this one instance each
     * time, with its query refreshed from uiState.
     */
    val getTransactions =
        GetTransactions(
            homeRepository,
            userCache,
            forceRefresh = true
        )

    init {
        loadTransactions()
    }

    fun loadTransactions() {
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
            ).flow
        )
    }

    fun onTriggerEvent(event: TransactionAction) {
        // Slashes become hyphens so the JSON-encoded transaction fits in one route segment.
        when (event) {
            is TransactionAction.ViewDetailsAction -> navigator.navigateToRoute(
                Screen.Home.TransactionsDetails.buildRoute(
                    Json.encodeToString(Transaction.serializer(), event.transaction).replace("/", "-"), "true"
                )
            )
            is TransactionAction.ChangeQueryAction -> {
                // The query must be stored before loadTransactions reads it for the page size and
                // the paging source.
                uiState.value = uiState.value.copy(query = event.transactionsQuery, hasQuery = true)
                loadTransactions()
            }
            is TransactionAction.NavigateAction -> navigator.navigateToRoute(event.route)
            else -> {}
        }
    }
}
