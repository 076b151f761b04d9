/*
 * Presents a UserPreferences flow as isLoggedIn values by routing every collect through
 * IsLoggedInCollector, without filtering repeats.
 */
package com.a2a.wallet.data_source.persist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoggedInFlowMapper(private val upstream: Flow<UserPreferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsLoggedInCollector(collector))
    }
}
