/*
 * Offers the lookup fetch as an invokable cold flow. Calling the use case only builds the flow;
 * collecting it runs collectLookup with the repository held here.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.LockupName
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches the server's lookup lists named by lockupName (collectLookup).
 */
class LookupUseCase(
    val repository: SettingsRepository,
) {
    /**
     * Operator invoke lets callers write useCase(lockupName). Each collection fetches again.
     */
    operator fun invoke(lockupName: LockupName): Flow<Resource<Any?>> = flow {
        collectLookup(this@LookupUseCase, lockupName)
    }
}
