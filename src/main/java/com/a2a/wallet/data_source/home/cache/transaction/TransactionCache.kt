/*
 * Declares a local store of Transaction records with one-shot suspend reads and writes plus
 * observable lists; build returns the TransactionCacheImpl behind it.
 */
package com.a2a.wallet.data_source.home.cache.transaction

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Transaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

internal interface TransactionCache {

    companion object {
        /**
         * Every suspend call of the returned cache runs its query on this dispatcher.
         */
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher): TransactionCache =
            TransactionCacheImpl(
                database,
                dispatcher
            )
    }

    suspend fun isEmpty(): Boolean

    suspend fun getFewFlow(): Flow<List<Transaction>>

    val flow: Flow<List<Transaction>>

    suspend fun get(transactionId: Long): Transaction?

    suspend fun insert(transaction: Transaction)

    suspend fun delete(transactionId: Long)

    suspend fun clear()
}
