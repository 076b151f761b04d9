package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.SettingsCache
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The privacy policy text, from the settings cache or else fetched and cached (collectPrivacyPolicy).
 */
class GetPrivacyAndPolicesFlow(
    val cache: SettingsCache,
    val repository: SettingsRepository,
) {
    /**
     * Nothing is read or fetched until the flow is collected; each collection runs
     * collectPrivacyPolicy again.
     */
    fun execute(): Flow<Resource<String?>> = flow {
        collectPrivacyPolicy(this@GetPrivacyAndPolicesFlow)
    }
}
