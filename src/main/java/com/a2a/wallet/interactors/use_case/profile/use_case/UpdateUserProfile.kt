/*
 * Pushes an edited User to the repository and, once the server accepts it, mirrors the change
 * locally: the profile image goes to UserPersist and the rest of the user to UserCache. Progress
 * and result travel as a cold Flow of Resource values: a started Loading, then one outcome, then a
 * plain Loading from the finally block. The local stores are written only after the server reports
 * Ok, so an API error or an exception before that leaves them unchanged.
 */
package com.a2a.wallet.interactors.use_case.profile.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.profile.ProfileRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.User
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserProfile(
    private val profileRepository: ProfileRepository,
    private val userCache: UserCache,
    private val userPersist: UserPersist
) {

    fun execute(user: User): Flow<Resource<Unit?>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // An empty email is sent as null
            val tempUser = user.copy(
                email = user.email.takeIf { !it.isNullOrEmpty() }
            )

            val body = CustProfileBody(
                custProfile = tempUser
            )

            val response = profileRepository.updateUserProfile(body)
            if (response.resultState() == ResultState.Ok.INSTANCE) {
                val message = response.message()
                val remoteMessage = UiComponent.Detailed(UiCaption("نجاح", "Success"), ResponseMessage(message.message, DialogStyle.Success.INSTANCE), null, null, true)
                // This uses the same success handling as setting the default account. It is
                // emitted before the local writes, so a collector already has it if those writes
                // then throw. In that case the catch adds a second Failure.
                emit(Resource.Failure(remoteMessage))
                // The image is stored separately; the cached user keeps an empty one
                userPersist.imageProfile(user.profileImage)
                // Built from the original user rather than tempUser, so an empty email is cached
                // as given and not as null.
                userCache.updateUser(user.copy(profileImage = ""))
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
            // Closes the progress state after every outcome above, including a thrown exception.
            emit(Resource.Loading())
        }
    }

}
