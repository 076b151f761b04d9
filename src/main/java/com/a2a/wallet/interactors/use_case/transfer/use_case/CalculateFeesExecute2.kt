/*
 * Requests the fee for a single transfer and reports progress, result or error to a flow collector
 * as Resource values. It emits a started loading state, then builds a CalculateFeesRequest from
 * the cached current user, the service type and the amount. On success it emits the response body
 * in a one-element list; otherwise it emits the mapped API error. Any exception becomes a failure
 * message, and the finally block emits a plain Loading at the end, including after an error.
 */
package com.a2a.wallet.interactors.use_case.transfer.use_case

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.transfer.TransferRepository
import com.a2a.wallet.data_source.transfer.dto.CalculateFeesRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<List<Any>>>.calculateFees(
    userCache: UserCache,
    transferRepository: TransferRepository,
    amountLong: Double?,
    type: String,
    currency: String,
    isUseAlias: Boolean,
    receiverId: String,
) {

    try {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            val data = arrayListOf<Any>()
            // Both non-null assertions throw when no user is cached or amountLong is null, and the
            // catch below turns that into a failure emission.
            val request = CalculateFeesRequest(
                custProfile = userCache.getCurrentUser()!!,
                serviceName = type,
                transaction = TransactionRequest(amountLong!!)
            )
            // The receiver is addressed either by alias or by id
            if (isUseAlias) {
                request.receiverAlias = receiverId
            } else {
                request.receiverId = receiverId
            }
            val response = transferRepository.calculateFees(request)
            if (response.resultState() == ResultState.Success.INSTANCE) {
                data.add(response.A2AResponse.Body)
                emit(Resource.Success(data.toList()))
            } else {
                emit(handleAPIError(response.ErrorMsg))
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
