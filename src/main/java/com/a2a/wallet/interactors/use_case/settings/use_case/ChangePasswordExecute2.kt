/*
 * Runs a password change as a sequence of Resource states. It emits a started Loading, checks the
 * three passwords, and calls the repository with the cached current user. It then maps the
 * response, or any exception, to a Resource and ends with a bare Loading emitted from finally. It
 * must run inside a flow builder, because it emits through the receiving FlowCollector.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.dto.ChangePasswordRequest
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

/****
 * Validates the passwords and, when they are valid, requests the password change.
 * Loading state is reset once the flow is done, whatever the outcome.
 */
internal suspend fun FlowCollector<Resource<Unit>>.changePasswordExecute2(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    useCase: ChangePasswordUseCase,
) {
    try {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

        // Valid only when the new password equals the confirmation and neither old nor new is
        // blank; for example, old " " with new and confirm both "a1" fails, because a
        // whitespace-only string is blank.
        val validationRules =
            newPassword == confirmPassword && !oldPassword.isBlank() && !newPassword.isBlank()
        if (validationRules) {

            // The !! throws when no user is cached, and the catch below turns that into an error
            // message.
            val response = useCase.repository.changePassword(
                ChangePasswordRequest(
                    oldPassword,
                    newPassword,
                    useCase.userCache.getCurrentUser()!!
                )
            )

            // On Ok, a Success is emitted first, followed by a Failure that carries a
            // confirm-style dialog holding the server's message.
            if (response.resultState() == ResultState.Ok.INSTANCE) {
                emit(Resource.Success())
                val message: ResponseMessage = response.message()
                emit(
                    Resource.Failure(
                        UiComponent.Detailed(UiCaption("\u0646\u062c\u0627\u062d", "Success"), ResponseMessage(message.message, DialogStyle.ConfirmStyle.INSTANCE), null, null, true)
                    )
                )
            } else {
                // Any other result state is mapped from the response's ErrorMsg.
                emit(
                    handleAPIError(response.ErrorMsg)
                )
            }
        } else {
            emit(
                Resource.Failure(
                    UiComponent.Detailed(UiCaption("", ""), ResponseMessage(
                            UiCaption(
                                "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062e\u0627\u0637\u0626\u0629",
                                "validate info please"
                            ),
                            DialogStyle.DefaultStyle.INSTANCE,
                            null
                        ), null, null)
                )
            )
        }
    } catch (e: Exception) {
        // An exception whose message is null falls back to "Unknown Error".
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
