/*
 * Changes the user's PIN as a cold flow of Resource states: a starting Loading, then a validation
 * failure, the API outcome or an error dialog, and finally a closing Loading. The new PIN must
 * equal the confirmation before anything is sent. Only then is the cached current user read and
 * passed, with both PINs, to the settings repository. The response's resultState picks the next
 * emission, and handleAPIError turns non-Ok results into a failure.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.settings.dto.ChangePinCodeRequest
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePinCode(
    private val settingsRepository: SettingsRepository,
    private val userCache: UserCache,
) {

    fun execute(
        newPinInput: String,
        oldPinInput: String?,
        confirmPin: String,
    ): Flow<Resource<Unit>> = flow {

        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

        try {
            // For example, a new PIN "1234" with confirmation "1243" emits only this validation
            // Failure, and the repository is never called.
            if (newPinInput != confirmPin) {
                val message: UiComponent =
                    UiComponent.Detailed(
                        UiCaption("", ""),
                        ResponseMessage(
                            UiCaption("معلومات خاطئة", "validate info please"),
                            DialogStyle.ConfirmStyle.INSTANCE,
                            null
                        ),
                        null,
                        null
                    )

                emit(Resource.Failure(message))

                // Returning from inside try still runs the finally block, so collectors also get
                // the closing Loading here.
                return@flow
            }
            else {

                val settingsRepository = this@ChangePinCode.settingsRepository

                // current user for the request
                val user = userCache.getCurrentUser()!!

                // oldPinInput may be null and is passed into the request unchanged.
                val result = ChangePinCodeRequest(
                    oldPinInput,
                    newPinInput,
                    user
                )

                // call the api
                val response = settingsRepository.changePinCode(result)

                // On Ok, a Success is emitted first, then a Failure wrapper carrying a
                // success-styled dialog with the server's message text.
                if (response.resultState() == ResultState.Ok.INSTANCE) {
                    emit(Resource.Success())
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("نجاح", "Success"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true)
                        )
                    )
                } else {
                    emit(
                        handleAPIError(response.ErrorMsg)
                    )
                }

            }
        } catch (e: Exception) {
            // Catches any exception from building or sending the request. A null current user also
            // ends here, because !! throws a NullPointerException.
            val error =
                UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")
            emit(Resource.Failure(error))
        } finally {
            // This runs on every path, so it is always the last value emitted.
            emit(Resource.Loading())
        }
    }

}
