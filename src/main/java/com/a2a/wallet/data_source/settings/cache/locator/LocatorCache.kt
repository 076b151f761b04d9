/*
 * Declares a store of ATM records offering lookup by id, a Flow of lists matching a filter string,
 * inserts, an emptiness check and clearing; Factory builds the implementation from a UserDatabase
 * and dispatcher.
 */
package com.a2a.wallet.data_source.settings.cache.locator

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.ATM
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface LocatorCache
{
    suspend fun get(id: Long): ATM?
    fun getFlow(filter: String): Flow<List<ATM>>
    suspend fun insert(atm: ATM)
    suspend fun isEmpty(): Boolean
    suspend fun clear()

    companion object Factory
    {
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher): LocatorCacheImpl
        {
            return(LocatorCacheImpl(database,dispatcher))
        }
    }
}
