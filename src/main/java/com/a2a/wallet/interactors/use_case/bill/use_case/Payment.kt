/*
 * Pays a list of bills through the bill repository and reports progress as a Flow of Resource
 * states. Each collection emits a started Loading, then one outcome picked from the response's
 * result state, then a closing Loading from the finally block. The request combines the cached
 * current user, the bills, the authentication and a transaction total, with fees sent as zero. Any
 * Exception raised while building or sending the request becomes a Failure holding its message, or
 * Unknown Error when it has none.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.BillRepository
import com.a2a.wallet.data_source.bill.dto.PaymentRequest
import com.a2a.wallet.data_source.bill.dto.TransactionBillRequest
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.Bill
import app.model2.Auth
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Payment(
    private val billRepository: BillRepository,
    private val userCache: UserCache
) {
    /**
     * notify chooses what a successful payment emits: a message dialog built from the server's
     * reply, or the response body itself.
     */
    fun execute(bill: List<Bill>, auth: Auth?, notify: Boolean): Flow<Resource<*>> = flow {
        emit(Resource.Loading<Any>(ProgressBarState.Started.INSTANCE))
        try {
            // A null paidAmount counts as 0.0, so bills paying 10.5 and null total 10.5; an empty
            // list totals 0.0.
            val amount = bill.sumOf { it.paidAmount ?: 0.0 }
            val response = billRepository.requestPayment(
                paymentRequest = PaymentRequest(
                    custProfile = userCache.getCurrentUser()!!,
                    bills = bill,
                    authenticate = auth!!,
                    transaction = TransactionBillRequest(
                        totalAmountPay = amount,
                        totalFeesAmount = 0.0,
                    )
                ), isPhoneRechangre = false
            )

            // Any state other than Ok or Errored falls to the last branch, which shows the
            // server's message in a default-style dialog.
            when (response.resultState()) {
                ResultState.Ok.INSTANCE -> {
                    if (notify) {
                        emit(Resource.Failure<Any>(UiComponent.Detailed(UiCaption("", "Success", "نجاح"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true), true))
                    } else {
                        emit(Resource.Success<Any>(response.body()))
                    }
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
            emit(
                Resource.Failure<Any>(UiComponent.ChangePasswordErrorMessage((e.message ?: "Unknown Error"))))
        }
        finally {
            // This runs after success, failure and caught exceptions alike, so collectors always
            // get a final Loading.
            emit(Resource.Loading<Any>())
        }
    }
}
