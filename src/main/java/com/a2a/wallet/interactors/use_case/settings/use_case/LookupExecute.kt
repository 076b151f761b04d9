package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import core.DialogStyle
import core.DialogText
import core.Message
import core.ProgressBarState
import core.Resource
import core.Resource.Failure
import core.Resource.Loading
import core.Resource.Success
import core.UiComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the privacy policy flow, this caches nothing and hits the repository on every call.
 */
suspend fun FlowCollector<Resource<Any?>>.collectLookup(
    useCase : LookupUseCase ,lockupName:LockupName
) {

    try {
        emit(Loading(ProgressBarState.Loading))

        val networkResponse = useCase.repository.lockup(lockupName)

        // Error code 0 means success; any other code is turned into a failure by handleAPIError.
        if (networkResponse.errorMsg.errorCode == 0) {

            emit(
                Success(
                    networkResponse.body()
                )
            )
        } else {
            emit(
                handleAPIError(
                    networkResponse.errorMsg
                )
            )
        }

    } catch (e: Exception) {
        // Any thrown exception becomes one fixed, generic localized dialog, so the exception
        // message never reaches the UI.
        emit(
            Failure(
                UiComponent.Detailed(
                    title = DialogText(
                        arabicText = "فشل",
                        englishText = "Failure"
                    ),
                    Message(
                        text = DialogText(
                            arabicText = "هناك خطأ ما.",
                            englishText = "Something is wrong.",
                            "Quelque chose s'est mal passé."
                        ),
                        dialogStyle = DialogStyle.DefaultStyle
                    ),
                    null
                )
            )
        )
    } finally {
        // Always runs, even after a failure, so the progress bar is cleared.
        emit(Loading())
    }
}
