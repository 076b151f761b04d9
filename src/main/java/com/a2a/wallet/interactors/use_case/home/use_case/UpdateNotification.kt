/*
 * Sets the read flag of one notification for the cached current user and reports progress as a
 * flow of Resource values. execute emits Loading(Started) and sends an UpdateNotificationFlagBody
 * with the notification id and flag. It then emits the API error result, an empty Success, or a
 * Failure carrying the exception message, and always finishes with Loading() from the finally
 * block.
 */
package com.a2a.wallet.interactors.use_case.home.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.home.dto.UpdateNotificationFlagBody
import com.a2a.wallet.data_source.settings.cache.user.UserCache

import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateNotification(
    val repository: HomeRepository,
    private val userCache: UserCache
) {

    fun execute(
        notificationId: Long,
        isRead: Boolean
    ): Flow<Resource<Unit>> = flow {

        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            // A missing cached user throws NullPointerException here, which the catch below
            // reports as a Failure with its message.
            val currentUser = userCache.getCurrentUser()!!

            val response = repository.updateNotificationFlag(
                updateNotificationFlagBody = UpdateNotificationFlagBody(
                    notification = UpdateNotificationFlagBody.Notification(
                        id = notificationId,
                        readFlag = isRead
                    ),
                    custProfile = currentUser
                )
            )

            // first handle a non-OK result
            if (response.resultState() != ResultState.Ok.INSTANCE) {
                emit(handleAPIError(response.ErrorMsg))
                // The early return still passes through finally, so Loading() follows the error.
                return@flow
            }
            // notification flag updated successfully
            emit(Resource.Success())
        } catch (e: Exception) {
            // any failure while updating or reading the response
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage((e.message ?: "Unknown Error")))
            )
        } finally {
            emit(Resource.Loading())
        }
    }
}
