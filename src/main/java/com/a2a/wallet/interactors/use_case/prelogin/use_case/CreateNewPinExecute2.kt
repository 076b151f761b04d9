package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePinRequest
import f1.DialogStyle
import f1.DialogText
import f1.Message
import f1.ProgressBarState
import f1.Resource
import f1.ResultState
import f1.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds a cold flow: nothing runs until collected, and each collection repeats the whole request,
 * including the repository call.
 */
internal suspend fun CreateNewPin.execute(
    pin: String,
    confirmPin: String,
// wrapping the work to emit a flow of states
): Flow<Resource<Unit>> = flow {
    emit(Resource.Loading(progressBarState = ProgressBarState.Started))
    try {
        // check if new pin and confirm are the same.
        if (pin == confirmPin) {
            val result = forgotPasswordRepository.createNewPin(
                CreatePinRequest(
                    newPin = pin,
                    user = userCache.getCurrentUser()
                )
            )
            // Only ResultState.Ok counts as success; any other state is routed through
            // handleAPIError with the server's errorMsg.
            val state = result.resultState

            if (state == ResultState.Ok) {
                emit(Resource.Success())
                // The success dialog is emitted as Resource.Failure carrying a Detailed component,
                // so collectors show it right after Success.
                val uiMssage = result.message.copy(
                    style = DialogStyle.Default,
                )
                emit(
                    Resource.Failure(
                        UiComponent.Detailed(
                            title = DialogText(ar = "نجاح", en = "Success"),
                            message = uiMssage,
                            onDismiss = true
                        )

                    )
                )
            } else {
                emit(handleAPIError(result.errorMsg))
                return@flow
            }
        } else {
            // A mismatch between pin and confirmPin never reaches the repository; it ends with a
            // validation dialog.
            emit(
                Resource.Failure(
                    UiComponent.Detailed(
                        title = DialogText(ar = "", en = ""),
                        message = Message(
                            title = DialogText(ar = "معلومات خاطئة", en = "validate info please"),
                            style = DialogStyle.ConfirmStyle,
                            null
                        ),
                        null,
                        null
                    )
                )
            )
            return@flow
        }
    } catch (e: Exception) {
        emit(
            Resource.Failure(
                UiComponent.ChangePasswordErrorMessage(
                    e.message ?: "Unknown Error"
                )
            )
        )
    } finally {
        // Runs on every path, including early returns, so the last emission is always a Loading
        // without ProgressBarState.Started.
        emit(Resource.Loading())
    }
}
