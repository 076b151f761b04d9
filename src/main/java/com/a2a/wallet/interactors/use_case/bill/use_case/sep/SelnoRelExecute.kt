/*
 * Sends the given bills, together with the cached current user, as one request through the bill
 * repository and reports the outcome to the collector. Emissions come in order: a started Loading,
 * then one result, then a plain Loading from finally, which runs after success, failure or an
 * exception. An Ok state yields Success with the response body, Errored yields Success with null
 * data and a flag set, and any other state yields a Detailed Failure with the server message.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case.sep

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.dto.SelnoRelRequest
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.domain.Bill
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SelnoRel.collectSelnoRel(
    bills: List<Bill>,
    collector: FlowCollector<Resource<*>>,
) {
    try {
        collector.emit(Resource.Loading<Any>(ProgressBarState.Started.INSTANCE))
        val request = SelnoRelRequest(
            custProfile = userCache.getCurrentUser()!!,
            bills = bills
        )
        val remote = billRepository.sepSelnoRel(request) as BaseResponse
        when (remote.resultState()) {
            is ResultState.Ok -> {
                collector.emit(Resource.Success(remote.body()))
            }
            ResultState.Errored.INSTANCE -> {
                collector.emit(Resource.Success(null, null, true))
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
        // Covers a null current user, a failed cast and repository errors alike, and falls back to
        // a fixed text when the message is null.
        val errorMsg = (e.message ?: "Unknown Error")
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
