/*
 * Loads the registered bills of the cached current user through the cache and repository exposed
 * by the wrapped GetMyBills, and streams the result as Resource values. Once collected, the flow
 * emits a started Loading state, then the bill list or a Failure, and finally a plain Loading
 * state on every path.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.dto.LoadRegisteredBillsRequest
import com.a2a.wallet.data_source.bill.dto.LoadRegisteredBillsResponse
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *
 * @property useCase GetMyBills
 * This Use case returns a list of all registered bills, each marked as post-paid.
 */

class GetMyBillsExecute2(private val useCase: GetMyBills) {

    fun execute(): Flow<Resource<List<Bill>>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            val currentUser = useCase.userCache.getCurrentUser()!!

                val result = useCase.billRepository
                    .loadRegisteredBills(LoadRegisteredBillsRequest(currentUser))
                if (result.resultState() is ResultState.Ok) {
                    // The cast expects an Ok result to carry a LoadRegisteredBillsResponse body;
                    // any other body type throws ClassCastException, which is reported through the
                    // catch block.
                    val bills = result.body() as LoadRegisteredBillsResponse
                    // Marks each bill post-paid in place, so collectors receive the mutated
                    // objects; an empty list still yields Success.
                    bills.bills.forEach { it.isPostPaid = true }
                    emit(Resource.Success(bills.bills))
                } else {
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(result.message().message, DialogStyle.DefaultStyle.INSTANCE))
                        )
                    )
                }

        } catch (e: Exception) {
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        }
        finally {
            emit(Resource.Loading())
        }

    }
}
