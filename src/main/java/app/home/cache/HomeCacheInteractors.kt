package app.home.cache

import com.a2a.wallet.interactors.use_case.home.use_case.cache.GetCachedServicesFlow

/**
 * The dashboard's cache reads: the cached services and the latest few transactions.
 */
class HomeCacheInteractors(
    val services: GetCachedServicesFlow,
    val getSomeTransactions: GetSomeTransactions,
)

/**
 * The latest few transactions, read from its data source (a TransactionCache: getFewFlow).
 */
class GetSomeTransactions(val dataSource: Any)
