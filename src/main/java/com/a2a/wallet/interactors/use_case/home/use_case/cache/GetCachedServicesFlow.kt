/*
 * Exposes the home cache's dashboard service lists as a cold flow, which re-emits each list from
 * the cache flow every time it is collected.
 */
package com.a2a.wallet.interactors.use_case.home.use_case.cache

import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.domain.DashboardService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCachedServicesFlow
constructor(
    private val cache: HomeCache,
) {
    fun execute(): Flow<List<DashboardService>> = flow {
        cache.getFlow().collect { emit(it) }
    }
}
