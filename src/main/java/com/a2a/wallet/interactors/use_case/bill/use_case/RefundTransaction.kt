/*
 * Asks the bill repository to refund an amount against an earlier transaction and reports progress
 * as a Flow of Resource states. The amount and transaction id are passed on as strings with no
 * parsing or checks here. Collectors get a started Loading first, then one outcome from the
 * response's result state, then a closing Loading. An Ok result always yields the message dialog;
 * there is no option to return the response body.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.BillRepository
import com.a2a.wallet.data_source.bill.dto.RefundRequest
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefundTransaction(
    private val billRepository: BillRepository
) {
    /**
     * Sends a refund of amount for the transaction transactionId, reporting
     * through the same states as Payment.
     */
    fun execute(amount: String, transactionId: String): Flow<Resource<*>> = flow {
        emit(Resource.Loading<Any>(ProgressBarState.Started.INSTANCE))
        try {
            // The id is sent as originalTransactionId inside a nested Transaction object.
            val response = billRepository.refundTransaction(
                refundRequest = RefundRequest(
                    transaction = RefundRequest.Transaction(
                        amount = amount,
                        originalTransactionId = transactionId
                    )
                )
            )

            // States other than Ok and Errored show the server's message in a default-style
            // dialog.
            when (response.resultState()) {
                ResultState.Ok.INSTANCE -> {

                    emit(Resource.Failure<Any>(UiComponent.Detailed(UiCaption("", "Success", "نجاح"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true), true))
                }
                ResultState.Errored.INSTANCE -> {
                    emit(Resource.Success<Any>(null, null, true))
                }
                else -> emit(
                    Resource.Failure<Any>(UiComponent.Detailed(UiCaption("", "Failure", "فشل"), ResponseMessage(response.message().message, DialogStyle.DefaultStyle.INSTANCE)))
                )
            }
        }
        catch (e: Exception) {
            // The repository call and message reads end up here on failure; the text falls back to
            // Unknown Error when the exception has none.
            emit(
                Resource.Failure<Any>(UiComponent.ChangePasswordErrorMessage((e.message ?: "Unknown Error"))))
        }
        finally {
            emit(Resource.Loading<Any>())
        }
    }
}
