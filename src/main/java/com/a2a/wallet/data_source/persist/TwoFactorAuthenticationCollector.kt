/*
 * Adapts a Boolean collector to accept UserPreferences, passing on each value's
 * twoFactorAuthentication flag.
 */
package com.a2a.wallet.data_source.persist

import kotlinx.coroutines.flow.FlowCollector

class TwoFactorAuthenticationCollector(private val collector: FlowCollector<Boolean>):FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
       collector.emit(value.twoFactorAuthentication)
    }
}
