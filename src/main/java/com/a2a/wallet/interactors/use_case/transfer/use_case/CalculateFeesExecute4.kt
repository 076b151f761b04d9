/*
 * Calculates fees for a list of transfers in order, emitting progress and results to a flow
 * collector. Every transfer gets its own request built with the same cached user. A successful
 * response adds its body to the collected fees and emits everything gathered so far. A skipped
 * response emits a success flagged true with no data. Any other state emits a failure dialog but
 * does not stop the loop. An exception ends the loop with a failure message, and the finally block
 * emits a plain Loading at the end.
 */
package com.a2a.wallet.interactors.use_case.transfer.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.transfer.TransferRepository
import com.a2a.wallet.data_source.transfer.dto.CalculateFeesRequest
import com.a2a.wallet.domain.ui.TransferData
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.Resource
import app.model2.ProgressBarState
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<List<Any>>>.calculateFeesForTransfers(
    userCache: UserCache,
    transferRepository: TransferRepository,
    transfers: List<TransferData>,
) {

    try {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            // Collects the fees of every transfer processed so far
            val data = arrayListOf<Any>()
            // The user is read once before the loop, so a missing user throws before any request
            // is sent and is reported through the catch block.
            val user = userCache.getCurrentUser()!!
            for (transfer in transfers) {
                val request = CalculateFeesRequest(
                    custProfile = user,
                    receiverId = transfer.receiver,
                    serviceName = transfer.type!!,
                    transaction = TransactionRequest(transfer.amount.toDouble())
                )
                val calculateFeesResponse = transferRepository.calculateFees(request)
                when (calculateFeesResponse.resultState()) {
                    ResultState.Success.INSTANCE -> {
                        data.add(calculateFeesResponse.A2AResponse.Body)
                        // A fresh copy is emitted each time, so with two successful transfers the
                        // collector receives a one-element list and then a two-element list.
                        emit(Resource.Success(data.toList()))
                    }
                    ResultState.Skipped.INSTANCE -> {
                        emit(Resource.Success(null, null, true))
                    }
                    else -> {
                        val message = calculateFeesResponse.message()
                        emit(
                            Resource.Failure(UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(message.message, DialogStyle.DefaultStyle.INSTANCE)))
                        )
                    }
                }
            }
        } catch (e: Exception) {
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error"))
            )
        }
    } finally {
        emit(Resource.Loading())
    }


}
