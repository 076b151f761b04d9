/*
 * Presents a UserPreferences flow as a Boolean flow; each collect re-collects upstream through
 * BiometricAuthenticationCollector and emits every flag, repeats included.
 */
package com.a2a.wallet.data_source.persist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricAuthenticationFlowMapper(private val upstream: Flow<UserPreferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BiometricAuthenticationCollector(collector))
    }
}
