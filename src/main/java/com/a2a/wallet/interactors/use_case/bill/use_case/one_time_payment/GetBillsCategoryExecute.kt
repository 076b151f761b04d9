/*
 * Loads one-time-payment bill categories for the current user and reports progress to the given
 * collector. It emits a started Loading, builds a request from the cached user and sends it
 * through the remote service. The response state then maps to Success with domain categories,
 * Success with null data and a flag set, or a Detailed Failure carrying the server message. Any
 * exception becomes a Failure with its message, and a closing Loading is emitted in every case.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.temp.dto.request.util.A2AService
import com.a2a.wallet.data_source.temp.dto.response.BaseResponse
import com.a2a.wallet.data_source.temp.dto.response.message
import com.a2a.wallet.data_source.temp.dto.response.oneTimeCategories
import com.a2a.wallet.data_source.temp.dto.response.resultState
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import com.a2a.wallet.data_source.temp.dto.response.toRemote
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GetBillsCategory.collectBillsCategories(collector: FlowCollector<Resource<*>>) {
    try {
        collector.emit(Resource.Loading<Any>(ProgressBarState.Started.INSTANCE))
        // A missing user makes !! throw here; the catch below turns that into a Failure, and the
        // finally still emits.
        val currentUser = userCache.getCurrentUser()!!
        val request = requestFactory.createRequest(
            A2AService.OneTimePaymentCategories(currentUser.toRemote())
        )

        // If the reply is not a BaseResponse, the cast throws and is handled the same way.
        val remote = remoteService.makeRequest(request) as BaseResponse

        when (remote.resultState()) {
            ResultState.Ok.INSTANCE -> {
                collector.emit(Resource.Success(remote.oneTimeCategories().map { it.toDomain() }))
            }
            ResultState.Errored.INSTANCE -> {
                collector.emit(Resource.Success<Any>(null, null, true))
            }
            else -> {
                collector.emit(
                    Resource.Failure<Any>(UiComponent.Detailed(
                            UiCaption(
                                "فشل", "Failure"
                            ),
                            ResponseMessage(remote.message().message, DialogStyle.DefaultStyle.INSTANCE)
                        ))
                )
            }
        }
    } catch (e: Exception) {
        // An exception without a message falls back to a fixed text.
        val errorMsg = e.message ?: "Unknown Error!"
        collector.emit(
            Resource.Failure<Any>(
                UiComponent.ChangePasswordErrorMessage(
                    errorMsg
                )
            )
        )
    } finally {
        collector.emit(Resource.Loading<Any>())
    }
}
