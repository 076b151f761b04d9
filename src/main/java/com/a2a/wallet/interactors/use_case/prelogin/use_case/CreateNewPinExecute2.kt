/*
 * Creates a new PIN as a cold flow. It emits a started loading state, then checks the PIN against
 * its confirmation. Only when they match does it send a CreatePinRequest, built from the cached
 * current user, to the forgot-password repository. The response's result state then picks between
 * a success dialog and handleAPIError's mapping of the server error. Mismatches, API errors and
 * thrown exceptions all end in a Failure, and the finally block emits a plain Loading after each
 * of these paths, including the early returns.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePinRequest
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CreateNewPin.execute(
    pin: String,
    confirmPin: String,
// wrapping the work to emit a flow of states
): Flow<Resource<Unit>> = flow {
    emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
    try {
        // check if new pin and confirm are the same.
        if (pin == confirmPin) {
            // getCurrentUser()!! throws when no user is cached; the catch block below turns that
            // into a ChangePasswordErrorMessage instead of crashing the collector.
            val result = forgotPasswordRepository.createNewPin(
                CreatePinRequest(
                    newPin = pin,
                    custProfile = userCache.getCurrentUser()!!
                )
            )
            // Only ResultState.Ok.INSTANCE counts as success; any other state is routed through
            // handleAPIError with the server's errorMsg.
            val state = result.resultState()

            if (state == ResultState.Ok.INSTANCE) {
                // Collectors see two emissions on success: an empty Success, then a Detailed
                // component with the bilingual Success caption carrying the response message.
                emit(Resource.Success())
                val uiMssage = ResponseMessage(result.message().message, DialogStyle.Default.INSTANCE)
                emit(
                    Resource.Failure(
                        UiComponent.Detailed(UiCaption("نجاح", "Success"), uiMssage, null, null, true)

                    )
                )
            } else {
                emit(handleAPIError(result.ErrorMsg))
                return@flow
            }
        } else {
            // A mismatch never reaches the repository; it yields a confirm-style dialog asking the
            // user to validate the input.
            emit(
                Resource.Failure(
                    UiComponent.Detailed(UiCaption("", ""), ResponseMessage(UiCaption("معلومات خاطئة", "validate info please"), DialogStyle.ConfirmStyle.INSTANCE, null), null, null)
                )
            )
            return@flow
        }
    } catch (e: Exception) {
        // A missing exception message falls back to Unknown Error.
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
