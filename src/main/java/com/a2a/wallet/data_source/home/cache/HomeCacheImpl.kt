/*
 * Keeps dashboard services in a SQLDelight table. Writes run on the injected dispatcher, and reads
 * are exposed as a flow that emits the whole mapped list again each time the query's results
 * change.
 */
package com.a2a.wallet.data_source.home.cache

import app.entity.ServiceDao
import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.DashboardService
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class HomeCacheImpl(database: UserDatabase, private val dispatcher: CoroutineDispatcher) : HomeCache {

    /**
     * Lazy, so the query object is taken from the database only on first use.
     */
    private val queries: ServiceDao by lazy {
        database.dashboardServiceEntityQueries
    }

    override fun getFlow(): Flow<List<DashboardService>> {
        return queries.getAll()
            .asFlow()
            .mapToList()
            .map { entities ->
                entities.map { it.toDomain() }
            }
    }

    override suspend fun insert(service: DashboardService) {
        withContext(dispatcher) {
            queries.insert(service.id, service.name, service.code, if (service.enabled) 1  else 0,if (service.isTransfer) 1  else 0)
        }
    }

    override suspend fun clear() {
        withContext(dispatcher) {
            queries.clear()
        }
    }
}
