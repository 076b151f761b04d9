/*
 * Deletes a bill on the server and turns the outcome into a Flow of Resource values for the UI.
 * Each run emits a started Loading state, then one outcome chosen by the response's result state
 * or by a caught exception, then a final Loading state from the finally block. The local bill
 * cache is changed only when the server reports Ok.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.cache.BillCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.RemoteService
import com.a2a.wallet.data_source.temp.dto.request.util.A2AService
import com.a2a.wallet.data_source.temp.dto.response.message
import com.a2a.wallet.data_source.temp.dto.response.resultState
import com.a2a.wallet.data_source.temp.dto.response.toRemote
import com.a2a.wallet.data_source.temp.new_.RequestFactory
import com.a2a.wallet.domain.Bill
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteBill(val remoteService: RemoteService, val requestFactory: RequestFactory, val billCache: BillCache, val userCache: UserCache) {
    fun execute(bill: Bill): Flow<Resource<Unit>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // A missing current user makes the not-null assertion throw, and the catch below turns
            // that into a Failure emission.
            val request = requestFactory.createRequest(A2AService.DeleteBill(bill.toRemote(), userCache.getCurrentUser()!!.toRemote()))
            val response = remoteService.makeRequest(request)

            when(response.resultState()) {
                ResultState.Ok.INSTANCE -> {
                    billCache.delete(bill.id)
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("\u0646\u062c\u0627\u062d", "Success"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true)
                        )
                    )
                }
                ResultState.Errored.INSTANCE -> {
                    emit(Resource.Success(null, null, true))
                }
                else -> {
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("\u0641\u0634\u0644", "Failure"), ResponseMessage(response.message().message, DialogStyle.DefaultStyle.INSTANCE))
                        )
                    )
                }
            }

        }
        catch (e: Exception) {
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        }
        finally {
            // Runs after every outcome, including exceptions, so the emitted sequence always ends
            // with a Loading value built with no arguments.
            emit(Resource.Loading())
        }
    }
}
