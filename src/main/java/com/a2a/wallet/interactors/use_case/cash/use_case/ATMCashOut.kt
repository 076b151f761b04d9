/*
 * Runs one ATM cash-out request as a cold flow, so the steps run again on each collection. It
 * emits a started loading state, then builds a payment request from the cached user and the given
 * authentication and sends it through the repository. It then emits either a success dialog with
 * the server's message or the result of handleAPIError. Any exception becomes a failure message,
 * and a final loading value is emitted after every path.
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
import app.model2.Auth
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ATMCashOut (
    private val cashRepository: CashRepository,
    private val userCache  : UserCache,
    ) {

        fun execute(authenticationIntent: Auth) : Flow<Resource<Unit>> = flow{

            try {
                emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

                val requestName=RequestPayment.ATMCashOut.name
                // If no user is cached, `!!` throws here, and the catch below turns that into the
                // fallback failure message.
                val user = userCache.getCurrentUser()!!

                val request =  CashRequest(
                                          serviceName      = requestName,
                                          custProfile            = user,
                                          authenticate   = authenticationIntent)

                val atmCashOutResponse = cashRepository.requestPayment(request)

                // Only an Ok result state shows the success dialog; it is emitted as a
                // Resource.Failure that carries a Success-styled Detailed component whose text is
                // the response message.
                if ( atmCashOutResponse.resultState() == ResultState.Ok.INSTANCE) {
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(UiCaption("نجاح",   "Success"), ResponseMessage(atmCashOutResponse
                                .message().message, DialogStyle.Success.INSTANCE), null, null, true)

                            ,  true
                        )
                    )
                } else {
                    // Any other result state hands the response's ErrorMsg to handleAPIError,
                    // which decides what is emitted.
                    emit(handleAPIError(atmCashOutResponse.ErrorMsg))
                }

            } catch (e: Exception) {
                emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message?:"Unknown Error!")))
            }finally {
                // Runs after success, API error or exception, so a no-argument Loading value is
                // the last emission on each of these paths.
                emit(Resource.Loading())
            }

       }
  }
