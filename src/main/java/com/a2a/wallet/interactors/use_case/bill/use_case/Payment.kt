package com.a2a.wallet.interactors.use_case.bill.use_case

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
import util.errorMessage

class Payment(
    private val billRepository: BillRepository,
    private val userCache: UserCache
) {
    /**
     * Collects the whole payment as a cold flow: it opens with a started loading state and,
     * through the finally block, always closes with a plain loading state.
     */
    fun execute(bill: List<Bill>, auth: Auth?, notify: Boolean): Flow<Resource<*>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // Bills without a paid amount count as zero, so bills of 10.5, null and 4.5 give 15.0.
            // An empty list sends 0.0.
            val amount = bill.sumOf { it.paidAmount ?: 0.0 }
            val response = billRepository.requestPayment(
                request = PaymentRequest(
                    user = userCache.getCurrentUser(),
                    bills = bill,
                    auth = auth,
                    transactionRequest = TransactionBillRequest(
                        amount = amount,
                        amountFraction = 0.0,
                    )
                ), addNumber = false
            )

            // An Errored result ends the session rather than showing a dialog, so collectors must
            // check isLogout before reading a body.
            when (response.resultState()) {
                ResultState.Ok.INSTANCE -> {
                    if (notify) {
                        // When notify is set, success is shown as a popup dialog carried by a
                        // Failure resource with isSuccess true, and no body is emitted.
                        emit(Resource.Failure(
                            errorMessage = UiComponent.Detailed(
                                title = UiCaption(fa = "نجاح", en = "Success"),
                                message = response.message().copy(
                                    style = DialogStyle.Success.INSTANCE
                                ),
                                isSuccess = true,
                            ),
                            isPopup = true
                        ))
                    } else {
                        emit(Resource.Success(response.body()))
                    }
                }
                ResultState.Errored.INSTANCE -> {
                    emit(Resource.Success(isLogout = true))
                }
                else -> emit(
                    Resource.Failure(
                        errorMessage = UiComponent.Detailed(
                            title = UiCaption(fa = "فشل", en = "Failure"),
                            message = response.message().copy(
                                style = DialogStyle.Error.INSTANCE
                            )
                        )
                    )
                )
            }
        }
        catch (e: Exception) {
            // Any exception, whether from the request or from mapping the response, becomes a
            // dialog built from the exception's message.
            emit(
                Resource.Failure(
                    errorMessage = UiComponent.ChangePasswordErrorMessage(msg = e.errorMessage())
                ))
        }
        finally {
            // This runs after success, failure or a caught exception, so the progress indicator is
            // always stopped.
            emit(Resource.Loading())
        }
    }
}
