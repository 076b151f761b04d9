/*
 * Passes through, as a cold flow, each ATM list that the locator cache produces for a filter.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case.cache.use_case

import com.a2a.wallet.data_source.settings.cache.locator.LocatorCache
import com.a2a.wallet.domain.ATM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetATMsFlow(
    private val locatorCache: LocatorCache
){

    fun execute(filter: String): Flow<List<ATM>> = flow{
        // The cache flow is subscribed only when a caller collects, once for each collector.
        locatorCache.getFlow(filter).collect{
            emit(it)
        }
    }

}
