/*
 * Adapts a Boolean collector to accept UserPreferences, passing on only each value's
 * biometricAuthentication flag.
 */
package com.a2a.wallet.data_source.persist

import kotlinx.coroutines.flow.FlowCollector

class BiometricAuthenticationCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        collector.emit(value.biometricAuthentication)
    }
}
