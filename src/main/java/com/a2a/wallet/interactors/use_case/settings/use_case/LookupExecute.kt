/*
 * Runs one uncached lookup: it emits a started Loading, calls repository.lockup with the given
 * name, and then emits Success with the response body or the error mapped by handleAPIError. The
 * finally block always adds a closing Loading().
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.Resource.Failure
import app.model2.Resource.Loading
import app.model2.Resource.Success
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<Any?>>.collectLookup(
    useCase : LookupUseCase ,lockupName:LockupName
) {

    try {
        emit(Loading(ProgressBarState.Started.INSTANCE))

        val networkResponse = useCase.repository.lockup(lockupName)

        // Error code 0 means success; any other value goes to handleAPIError.
        if (networkResponse.ErrorMsg.errorCode == 0) {

            emit(
                Success(
                    networkResponse.body()
                )
            )
        } else {
            emit(
                handleAPIError(
                    networkResponse.ErrorMsg
                )
            )
        }

    } catch (e: Exception) {
        // The exception's own message is dropped; every exception gets the same fixed multilingual
        // failure dialog.
        emit(
            Failure(
                UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(UiCaption("هناك خطأ ما.", "Something is wrong.", "Quelque chose s'est mal passé."), DialogStyle.DefaultStyle.INSTANCE), null)
            )
        )
    } finally {
        emit(Loading())
    }
}
