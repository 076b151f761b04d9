/*
 * Runs a registration call and reports its progress and outcome to a flow collector as Resource
 * values. The merchant flag chooses which repository call receives the entity. An Ok result emits
 * Success with the response body, and any other result emits a detailed Failure carrying the
 * server's message. A thrown exception becomes a Failure holding its message.
 */
package com.a2a.wallet.interactors.use_case.register.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.domain.RegisterEntity
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

class ValidateRegisterExecute(
    private val merchant: Boolean,
    private val useCase: RegisterUseCase,
    private val entity: RegisterEntity,
) {

    suspend operator fun invoke(
        emit: FlowCollector<Resource<Any?>>,
    ) {
        // A started Loading is emitted first, and a plain Loading is emitted last in finally, so
        // the progress state closes after success, failure or exception alike.
        emit.emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

        try {

            val apiResponse = if (merchant) {
                useCase.registerRepository.registerMerchant(entity)
            } else {
                useCase.registerRepository.register(entity)
            }

            if (apiResponse.resultState() == ResultState.Ok.INSTANCE) {
                emit.emit(
                    Resource.Success(apiResponse.body())
                )
            } else {
                emit.emit(
                    Resource.Failure(UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(apiResponse.message().message, DialogStyle.DefaultStyle.INSTANCE)))
                )
            }

        } catch (exception: Exception) {
            // An exception without a message falls back to the text Unknown Error.
            emit.emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(exception.message ?: "Unknown Error")))
        } finally {
            emit.emit(Resource.Loading())
        }


    }

}
