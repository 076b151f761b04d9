/*
 * Builds a transfer request from the entered transfer data and the cached current user, sends it
 * through the repository, and reports progress and outcome as a flow of resources. The flow starts
 * with a started-progress Loading and ends with a plain Loading from the finally block. Between
 * them comes exactly one outcome: a success-styled dialog, the mapped API error, or the caught
 * exception's message. A current user must be cached before collection, because a missing user
 * throws.
 */
package com.a2a.wallet.interactors.use_case.transfer.use_case

import com.a2a.wallet.data_source.cash.RequestPayment
import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.data_source.transfer.dto.TransferRequest
import com.a2a.wallet.domain.ui.TransferData
import app.model2.Auth
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResponseMessage
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ExecuteTransferUseCase.executeTransfer(
    transferData: TransferData,
    isCashOut: Boolean,
    category: Auth,
    referenceId: String,
    useAlias: Boolean,
): Flow<Resource<Unit>> = flow {
    emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
    try {
        // A null user fails the !! check here, and the catch block below reports it.
        val currentUser = userCache.getCurrentUser()!!

        val trxRequest = TransactionRequest(transferData.amount.toDouble(), transferData.reason)
        // A null or empty name is sent as null, not as an empty string.
        val remittanceInformation = if (transferData.name.isNullOrEmpty()) null else transferData.name
        // Only cash-out transfers carry a service name. Merchants send the AgentCashOut name and
        // others send CashOut; ordinary transfers send null.
        val paymentType =
            if (isCashOut) (if (UserProvider.isMerchant) RequestPayment.AgentCashOut else RequestPayment.CashOut).name else null

        // A missing bank code is sent as an empty string.
        val transferRequest = TransferRequest(
            srvID = transferData.srvID,
            custProfile = currentUser,
            transaction = trxRequest,
            authenticate = category,
            bankCode = transferData.bankCode ?: "",
            name = remittanceInformation,
            extraData = referenceId,
            purpose = transferData.purposePaymentCode,
            serviceName = paymentType,
            note = transferData.note,
        ).apply {
            // Only one receiver field is filled from the same receiver value: the alias field when
            // useAlias is true, the id field otherwise.
            if (useAlias)
                receiverAlias = transferData.receiver
            else receiverId = transferData.receiver
        }

        val response = transferRepository.transfer(transferRequest)

        if (response.resultState() == ResultState.Ok.INSTANCE) {

            val message = response.message()
            // The server's message is wrapped in a Detailed component with the success dialog
            // style; no Unit value is ever emitted.
            emit(
                Resource.Failure(
                    UiComponent.Detailed(UiCaption("", "نجاح", "Success"), ResponseMessage(message.message, DialogStyle.Success.INSTANCE), null, null, true),
                    true
                )
            )

        } else {
            emit(handleAPIError(response.ErrorMsg))
        }
    } catch (e: Exception) {
        val error = e.message ?: "Unknown Error"
        emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(error)))
    }
    finally {
        // Runs on every path, including exceptions, so the collector always sees progress stop.
        emit(Resource.Loading())
    }
}
