/*
 * Builds a cold flow for switching the second factor. On collection a SecondFactorEnableFlow is
 * made from this use case (repository, user cache, persistence) and the wanted state, then run
 * against the collector.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns the second factor on or off (SecondFactorEnableFlow).
 */
class SecondFactorUseCase(
    val settingsRepository: SettingsRepository,
    val userCache: UserCache,
    val userPersist: UserPersist,
) {
    /**
     * A new SecondFactorEnableFlow is created for every collection, so no state carries over
     * between runs.
     */
    fun execute(enabled: Boolean): Flow<Resource<Unit>> = flow {
        SecondFactorEnableFlow(this@SecondFactorUseCase, enabled).run(this)
    }
}
