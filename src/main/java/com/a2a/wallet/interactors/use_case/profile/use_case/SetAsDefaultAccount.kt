/*
 * Sends the cached current user to the repository to mark that profile as the default account,
 * reporting progress and result as a cold Flow of Resource values. Each collection emits a started
 * Loading, then one outcome Resource, then a plain Loading that ends the progress state.
 */
package com.a2a.wallet.interactors.use_case.profile.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.profile.ProfileRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetAsDefaultAccount(
   private val profileRepository: ProfileRepository,
   private val userCache: UserCache
) {
    fun execute(): Flow<Resource<Unit?>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // If no user is cached, the non-null assertion throws and the catch below reports it;
            // an exception without a message shows as "Unknown Error!".
            val body = CustProfileBody(
                custProfile = userCache.getCurrentUser()!!
            )
            val response = profileRepository.setAsDefaultAccount(body)
            if (response.resultState() == ResultState.Ok.INSTANCE) {
                val message = response.message()
                val remoteMessage = UiComponent.Detailed(UiCaption("نجاح", "Success"), ResponseMessage(message.message, DialogStyle.Success.INSTANCE), null, null, true)
                // The server's message reaches the collector through Resource.Failure, as a
                // Detailed dialog with Success style and Arabic and English captions.
                emit(Resource.Failure(remoteMessage))

            } else {
                emit(
                    handleAPIError(response.ErrorMsg)
                )
            }
        } catch (e: Exception) {
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error!"))
            )
        } finally {
            // Runs after success, API error or exception alike, so the progress state is closed on
            // each of those outcomes.
            emit(Resource.Loading())
        }
    }
}
