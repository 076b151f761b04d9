/*
 * Named-argument copy for TransactionState: each omitted argument keeps this state's value in the
 * new state.
 */
package transactions

/**
 * The paging flow is passed by reference, so a copy shares the same PagingData stream unless a new
 * one is given. The two ProgressBarState arguments are adjacent and depend on constructor order.
 */
fun TransactionState.copy(
    transactions: List<com.a2a.wallet.domain.Transaction> = this.transactions,
    transactionsFlow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.a2a.wallet.domain.Transaction>> = this.transactionsFlow,
    query: com.a2a.wallet.domain.TransactionsQuery = this.query,
    hasQuery: Boolean = this.hasQuery,
    transactionsListScrollPosition: Int = this.transactionsListScrollPosition,
    progressBarState: app.model2.ProgressBarState = this.progressBarState,
    smallProgressBarState: app.model2.ProgressBarState = this.smallProgressBarState,
    errorQueue: app.model2.DialogQueue = this.errorQueue,
): TransactionState = TransactionState(transactions, transactionsFlow, query, hasQuery, transactionsListScrollPosition,
    progressBarState, smallProgressBarState, errorQueue)
