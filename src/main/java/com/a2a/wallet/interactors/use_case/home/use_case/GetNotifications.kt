/*
 * Streams the cached user's notifications as resource states: a started loading state, then a
 * domain list, an API error or a failure message, and finally a closing loading state.
 */
package com.a2a.wallet.interactors.use_case.home.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.home.dto.NotificationResponse
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import com.a2a.wallet.domain.Notification
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNotifications (
    private val homeRepository : HomeRepository,
    private val userCache: UserCache
){
    fun execute():Flow<Resource<List<Notification>>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // If no user is cached, the non-null assertion throws and the catch below turns it
            // into a failure.
            val currentUser = userCache.getCurrentUser()!!
            val dto = CustProfileBody(currentUser)
            val response = homeRepository.getNotifications(dto)

            val result = response.resultState()
            if (result == ResultState.Ok.INSTANCE) {
                // Assumes an Ok response carries a NotificationResponse body; any other body type
                // makes the cast throw into the catch.
                val serviceList = (response.A2AResponse.Body as NotificationResponse).notifications.map { it.toDomain() }
                emit(Resource.Success(serviceList))
            } else {
                emit(handleAPIError(response.ErrorMsg))
            }
        } catch (ex: Exception) {
            val error = (ex.message ?: "Unknown Error")
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(error)))
        } finally {
            // Runs after success, error or failure, so collectors always receive a closing loading
            // value.
            emit(Resource.Loading())
        }
    }
}
