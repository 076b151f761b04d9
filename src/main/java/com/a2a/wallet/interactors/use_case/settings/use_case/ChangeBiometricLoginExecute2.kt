/*
 * Asks the settings repository to turn biometric login on or off for the cached current user, and
 * reports progress and outcome through the given collector. An OK result also saves the flag
 * locally, Errored results go to handleAPIError, and any other result or thrown exception becomes
 * a failure message.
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

/**
 * Because enable is fixed at construction, one instance always requests and stores the same
 * setting.
 */
internal class ChangeBiometricLoginExecute2(
    private val dependencies: BiometricAuthUseCase,
    private val enable: Boolean,
) {
    suspend operator fun invoke(
        emitter: FlowCollector<Resource<Unit>>,
    ) {
        emitter.emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            val response =
                dependencies.settingsRepository.enableBiometric(
                    EnableBiometricRequest(
                        enableBiometric = enable,
                        custProfile = dependencies.userCache.getCurrentUser()!!,
                    ),
                )

            when (response.resultState()) {
                ResultState.Ok.INSTANCE -> {
                    // The local flag is written only after the server reports OK, so a failed call
                    // leaves the stored setting unchanged.
                    dependencies.userPersist.setBiometricAuthentication(enable)
                    emitter.emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("نجاح", "Success"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true)
                        )
                    )
                    emitter.emit(Resource.Success())
                }

                ResultState.Errored.INSTANCE -> {
                    emitter.emit(handleAPIError(response.ErrorMsg))
                }

                else -> {
                    emitter.emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(response.message().message, DialogStyle.DefaultStyle.INSTANCE))
                        )
                    )
                }
            }
        } catch (e: Exception) {
            emitter.emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(
                        e.message ?: "Unknown Error",
                    )),
            )
        } finally {
            // This runs after every branch, including the catch, so the Loading emitted at the
            // start is always followed by a closing Loading.
            emitter.emit(Resource.Loading())
        }
    }
}
