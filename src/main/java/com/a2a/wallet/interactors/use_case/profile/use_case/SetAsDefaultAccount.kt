package com.a2a.wallet.interactors.use_case.profile.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.profile.ProfileRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import core.DialogStyle
import core.DialogText
import core.ProgressBarState
import core.Resource
import core.ResultState
import core.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetAsDefaultAccount(
   private val profileRepository: ProfileRepository,
   private val userCache: UserCache
) {
    fun execute(): Flow<Resource<Unit?>> = flow {
        emit(Resource.Loading(ProgressBarState.Started))
        try {
            // The whole cached current user is sent as the body, and the caller passes nothing.
            val body = CustProfileBody(
                custProfile = userCache.getCurrentUser()
            )
            val response = profileRepository.setAsDefaultAccount(body)
            if (response.resultState() == ResultState.Ok) {
                val message = response.message()
                val remoteMessage = UiComponent.Detailed(
                    title = DialogText("نجاح", "Success"),
                    description = message.copy(style = DialogStyle.Success),
                    isSuccess = true
                )
                // The success dialog is emitted as Resource.Failure, so collectors recognise it by
                // isSuccess = true on the Detailed component.
                emit(Resource.Failure(remoteMessage))

            } else {
                emit(
                    Resource.Failure(
                        errorMsg = handleAPIError(response.errorMsg)
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from reading the cache, is turned into a message, with
            // fallback text when the exception has none.
            emit(
                Resource.Failure(
                    errorMsg = UiComponent.ChangePasswordErrorMessage(
                        describe = e.message ?: "Unknown Error!"
                    )
                )
            )
        } finally {
            // Runs after every outcome, including a caught exception, so resetting the progress
            // bar is always the last emission.
            emit(Resource.Loading())
        }
    }
}
