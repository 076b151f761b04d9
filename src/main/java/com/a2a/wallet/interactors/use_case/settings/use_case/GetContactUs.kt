/*
 * Fetches contact-us entries from the repository's ContactUs lookup on every call, with no
 * caching. The flow emits Loading(Started), then Success with the list or the handleAPIError
 * result, and ends with Loading() from finally.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.temp.dto.response.ContactUsEntity
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetContactUs(
    private val settingsRepository: SettingsRepository
) {

    fun execute(): Flow<Resource<List<ContactUsEntity>>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            val response = settingsRepository.lockup(lockupName = LockupName.ContactUs)
            if (response.ErrorMsg.errorCode == 0) {
                // If the body is not a SettingsResponseBody, the cast throws and the catch below
                // turns it into a Failure.
                val body = (response.body() as SettingsResponseBody)
                emit(Resource.Success(body.contactUs))
            } else {
                emit(handleAPIError(response.ErrorMsg))
            }
        } catch (e: Exception) {
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        } finally {
            // Runs after success, API error or exception alike, resetting the progress state.
            emit(Resource.Loading())
        }
    }
}
