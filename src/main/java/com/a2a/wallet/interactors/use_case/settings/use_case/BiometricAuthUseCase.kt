/*
 * Exposes the biometric switch as a cold flow of Resource<Unit>. Collecting it hands
 * ChangeBiometricLoginExecute2 this use case (with its settings repository, user cache and user
 * persistence) and the wanted value.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns biometric login on or off on the server and then locally (ChangeBiometricLoginExecute2).
 */
class BiometricAuthUseCase(
    val settingsRepository: SettingsRepository,
    val userCache: UserCache,
    val userPersist: UserPersist,
) {
    /**
     * The flow builder makes a fresh run for each collector, so collecting twice sends the change
     * twice.
     */
    fun execute(biometricAuthValue: Boolean): Flow<Resource<Unit>> = flow {
        // The executor receives the collector and does its emitting through it.
        ChangeBiometricLoginExecute2(this@BiometricAuthUseCase, biometricAuthValue)(this)
    }
}
