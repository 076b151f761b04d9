/*
 * Sets a new password as a cold flow. It emits a started loading state, then builds a
 * CreatePasswordRequest whose customer profile takes userId and userType from UserProvider. It
 * sends that request through forgotPasswordRepository.createPassword. An Ok result state yields
 * Success followed by a Detailed dialog with the response message, while other states go through
 * handleAPIError with the response's ErrorMsg. Exceptions become a ChangePasswordErrorMessage, and
 * the finally block closes each path with a default Loading.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePasswordRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordCustProfile
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CreatePassword.execute(
    isPinFlow: Boolean,
    password: String,
    confirmPassword: String
): Flow<Resource<Unit>> = flow {
    emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
    try {
        val request = if (isPinFlow) {
            CreatePasswordRequest(
                newPassword = password,
                custProfile = ForgotPasswordCustProfile(userId = UserProvider.userId, userType = UserProvider.userType)
            )
        } else {
            CreatePasswordRequest(
                newPassword = password,
                custProfile = ForgotPasswordCustProfile(userId = UserProvider.userId, userType = UserProvider.userType)
            )
        }
        val response = forgotPasswordRepository.createPassword(request = request)
        val state = response.resultState()
        // The is check accepts any ResultState.Ok value, whereas the PIN use case compares against
        // Ok.INSTANCE.
        if (state is ResultState.Ok) {
            emit(Resource.Success())
            val uiMessage = ResponseMessage(response.message().message, DialogStyle.Default.INSTANCE)
            emit(
                Resource.Failure(
                    UiComponent.Detailed(UiCaption("نجاح", "Success"), uiMessage, null, null, true)
                )
            )
        } else {
            // return@flow only leaves the flow lambda, so the finally block still emits the
            // closing Loading.
            emit(handleAPIError(response.ErrorMsg))
            return@flow
        }
    } catch (e: Exception) {
        // The exception text, or Unknown Error when it has none, is shown through the same
        // ChangePasswordErrorMessage component the PIN flow uses.
        emit(
            Resource.Failure(
                UiComponent.ChangePasswordErrorMessage(
                    e.message ?: "Unknown Error"
                )
            )
        )
    } finally {
        emit(Resource.Loading())
    }
}
