/*
 * Sends the user's notification preference to the settings repository and, on success, saves the
 * same flag locally. A started Loading comes first and a plain Loading comes last in finally. In
 * between, the code emits a Success, an error Resource built from the response's error message, or
 * a Failure for a thrown exception.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.dto.AllowNotificationRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

class AllowNotificationExecute(
    private val useCase: AllowNotificationsUseCase,
    private val userId: String,
    private val allow: Boolean,
) {

    suspend operator fun invoke(emit: FlowCollector<Resource<Any?>>) {
        emit.emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {

            // The cached current user is force-unwrapped, so an absent user throws here and is
            // reported by the catch as a Failure.
            val apiResponse = useCase.repository.allowNotification(
                AllowNotificationRequest(
                    notificationToken = userId,
                    isAllowNotification = allow,
                    custProfile = useCase.userCache.getCurrentUser()!!
                )
            )

            if (apiResponse.resultState() == ResultState.Ok.INSTANCE) {
                // The local flag is written only after an Ok response, so a failed call leaves the
                // stored preference unchanged.
                useCase.userPersist.setAllowNotification(allow)
                emit.emit(Resource.Success())
            } else {
                emit.emit(
                    handleAPIError(
                        result = apiResponse.ErrorMsg
                    )
                )
            }

        } catch (exception: Exception) {
            emit.emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(exception.message ?: "Unknown Error")))
        } finally {
            emit.emit(Resource.Loading())
        }
    }


}
