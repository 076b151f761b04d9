/*
 * Reports the outcome of turning biometric second-factor authentication on or off to a
 * FlowCollector of Resource<Unit>. It emits Loading, sends the cached user and flag to the
 * settings repository, and on an Ok result stores the flag locally, then emits a dialog followed
 * by Success. Any exception becomes a failure message, and a plain Loading() is always emitted
 * last.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.dto.EnableBiometricRequest
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

internal class SecondFactorEnableFlow(private val useCase: SecondFactorUseCase, private val enabled: Boolean) {
    suspend fun run(collector: FlowCollector<Resource<Unit>>) {
        try {
            collector.emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // The !! throws when no user is cached, and the catch below turns that into a failure
            // message.
            val currentUser = useCase.userCache.getCurrentUser()!!
            val apiResponse = useCase.settingsRepository.enableBiometric(
                EnableBiometricRequest(is2FABiometricsEnabled = enabled, custProfile = currentUser)
            )
            // On a non-Ok result the local flag is left unchanged and Success is never emitted.
            if (apiResponse.resultState() != ResultState.Ok.INSTANCE)
                collector.emit(handleAPIError(apiResponse.ErrorMsg))
            else {
                // The flag is saved locally only after the server accepted the change, keeping
                // both sides in step.
                useCase.userPersist.setTwoFactorAuthentication(enabled)
                val message = apiResponse.message()
                val title = UiCaption("\u0646\u062c\u0627\u062d", "Success")
                val errorMessage = ResponseMessage(message.message, DialogStyle.Default.INSTANCE)
                // The dialog is emitted before Success, so the collector receives the message
                // ahead of completion.
                collector.emit(
                    Resource.Failure(
                        UiComponent.Detailed(title, errorMessage, null, null, true)
                    )
                )
                collector.emit(Resource.Success())
            }
        } catch (e: Exception) {
            collector.emit(
                Resource.Failure(
                    UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")
                )
            )
        } finally {
            // Always leave the loading state, whatever the outcome
            collector.emit(Resource.Loading())
        }
    }

}
