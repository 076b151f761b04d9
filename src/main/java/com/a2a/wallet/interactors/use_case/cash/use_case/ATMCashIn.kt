/*
 * Requests an ATM cash-in payment for the cached current user and reports progress and outcome as
 * a flow of Resource values. It emits a started loading state, sends a CashRequest naming
 * RequestPayment.ATMCashIn with the user profile, then maps the response's result state to a
 * dialog, a value or an API error. Any exception becomes a failure, and the finally block emits a
 * closing loading value.
 */
package com.a2a.wallet.interactors.use_case.cash.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.cash.CashRepository
import com.a2a.wallet.data_source.cash.RequestPayment
import com.a2a.wallet.data_source.cash.dto.CashRequest
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ATMCashIn(
    private val cashRepository: CashRepository,
    private val userCache: UserCache,
){
    fun execute(): Flow<Resource<Unit>> = flow{
        try{
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // An absent cached user makes !! throw, which the catch below turns into a failure
            // resource.
            val user = userCache.getCurrentUser()!!
            val result = cashRepository.requestPayment(
                CashRequest(
                    serviceName = RequestPayment.ATMCashIn.name,
                    custProfile = user
                )
            )
            // The Ok and Errored states get their own branches, and every other state goes to
            // handleAPIError with the response's ErrorMsg.
            when (result.resultState()) {

                ResultState.Ok.INSTANCE -> {

                    val uiComponent =
                        ResponseMessage(result.message().message, DialogStyle.Default.INSTANCE)

                    // The success message is delivered as a dialog component
                    emit(Resource.Failure(UiComponent.Detailed(UiCaption("نجاح", "Success"), uiComponent, null, null, true), false, true))
                }

                ResultState.Errored.INSTANCE ->{
                    emit(Resource.Success(null, null, true))
                }

                else -> {
                    emit(handleAPIError(result.ErrorMsg))
                }
            }
        }catch (e: Exception){
            // Exception messages can be null, so the fallback text keeps the failure message
            // non-empty.
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message?:"Unknown Error!"))
            )
        }finally {
            // Always leave the loading state
            emit(Resource.Loading())
        }
    }
}
