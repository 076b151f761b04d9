/*
 * Refreshes the local locator cache from a remote lookup and reports progress as a flow of
 * Resource values. It emits Loading(Started), fetches the lookup, clears the cache, and on error
 * code 0 maps the ATM, merchant and agent lists to domain objects tagged with their ATMType and
 * inserts them. Other codes become an API error resource, and exceptions become a Failure.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.locator.LocatorCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.data_source.temp.new_.dto.toDomain
import com.a2a.wallet.domain.ATMType
import app.model2.Resource
import app.model2.UiComponent
import app.model2.ProgressBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetATMsLocations(
    private val locatorCache: LocatorCache,
    private val settingsRepository: SettingsRepository
) {
    fun execute(): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            val response = settingsRepository.lockup(lockupName = LockupName.AtmLocations)
            // The cache is emptied whether or not the lookup succeeded
            locatorCache.clear()
            if (response.ErrorMsg.errorCode == 0){
                // A Body of another type makes this cast throw, which the catch below turns into a
                // Failure.
                val settings = response.A2AResponse.Body as SettingsResponseBody
                val atmLocations = settings.atmLocations
                val merchantLocations = settings.merchantLocations
                val agentLocations = settings.agentLocations

                // Lists are inserted in a fixed order: ATMs, then merchants, then agents.
                atmLocations.map { atmLocation -> atmLocation.toDomain(ATMType.Atm) }.forEach { atm ->
                    locatorCache.insert(atm)
                }

                merchantLocations.map { merchantLocation -> merchantLocation.toDomain(ATMType.Merchant) }.forEach { merchant ->
                    locatorCache.insert(merchant)
                }

                agentLocations.map { agentLocation -> agentLocation.toDomain(ATMType.Agent) }.forEach { agent ->
                    locatorCache.insert(agent)
                }
                emit(Resource.Success())
            }else {
                emit(handleAPIError(response.ErrorMsg))
            }

        }catch (e: Exception) {
            // A null exception message falls back to "Unknown Error".
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        } finally {
            // Runs after success, API error or caught failure, so collectors get a closing Loading
            // after the result.
            emit(Resource.Loading())
        }
    }
}
