/*
 * Abstracts local storage of dashboard services: callers observe them as a flow and change them
 * with suspending insert and clear calls.
 */
package com.a2a.wallet.data_source.home.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.DashboardService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface HomeCache {
    fun getFlow(): Flow<List<DashboardService>>
    suspend fun insert(service: DashboardService)
    suspend fun clear()

    /**
     * Returns the concrete SQLDelight-backed implementation, not the interface type.
     */
    companion object Factory {
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher): HomeCacheImpl = HomeCacheImpl(database, dispatcher)
    }
}
