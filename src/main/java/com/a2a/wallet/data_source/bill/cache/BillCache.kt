/*
 * Declares the local store for saved bills: suspending insert, lookup, delete, clear and emptiness
 * checks, plus a Flow of all bills. The companion Factory builds the concrete BillCacheImpl.
 */
package com.a2a.wallet.data_source.bill.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Bill
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface BillCache {

    suspend fun insert(bill: Bill)

    suspend fun get(billId: Long): Bill?

    fun getFlow() : Flow<List<Bill>>

    suspend fun delete(billId: Long)

    suspend fun clear()

    suspend fun isEmpty(): Boolean

    companion object Factory {
        fun build(database: UserDatabase,dispatcher: CoroutineDispatcher): BillCacheImpl {
            return BillCacheImpl(database,dispatcher)
        }
    }
}
