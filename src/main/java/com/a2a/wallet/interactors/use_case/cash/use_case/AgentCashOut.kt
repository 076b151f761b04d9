/*
 * Sends a cash-out payment for a given amount as a cold flow. It picks the agent or the regular
 * cash-out service from the UserProvider merchant flag. Each collection emits a started loading
 * state, builds the request from the cached user, the authentication and the parsed amount, and
 * sends it through the repository. It then emits a success dialog on an Ok result or the result of
 * handleAPIError otherwise. Exceptions become a failure message, and a closing loading value
 * follows on every path.
 */
package com.a2a.wallet.interactors.use_case.cash.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.cash.CashRepository
import com.a2a.wallet.data_source.cash.RequestPayment
import com.a2a.wallet.data_source.cash.dto.CashRequest
import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.common.dto.TransactionRequest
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

class AgentCashOut (
    private val cashRepository: CashRepository,
    private val userCache  : UserCache,
    ) {

        fun execute(amount: String, authenticationIntent: Auth) : Flow<Resource<Unit>> = flow{

            try {
                emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

                // The flag is read at each collection: when isMerchant is true the request uses
                // AgentCashOut's name, otherwise CashOut's.
                val requestName=if (UserProvider.isMerchant) RequestPayment.AgentCashOut.name else RequestPayment.CashOut.name
                // A missing cached user makes `!!` throw, and the catch block reports it.
                val user = userCache.getCurrentUser()!!

                val request =  CashRequest(
                                          serviceName      = requestName,
                                          custProfile            = user,
                                          authenticate   = authenticationIntent,
                                          transaction      = TransactionRequest(
                                                              amount           = amount.toDouble()
                                                             )
                                          )

                val agentCashOutResponse = cashRepository.requestPayment(request)

                // Success is emitted as a Resource.Failure wrapping a Success-styled Detailed
                // dialog with the server's message, matching the ATM cash-out flow.
                if ( agentCashOutResponse.resultState() == ResultState.Ok.INSTANCE) {
                        emit(Resource.Failure(

                            UiComponent.Detailed(UiCaption("نجاح",   "Success"), ResponseMessage(agentCashOutResponse
                            .message().message, DialogStyle.Success.INSTANCE), null, null, true)

                             ,  true
                        ))
                } else {
                    emit(handleAPIError(agentCashOutResponse.ErrorMsg))
                }

            } catch (e: Exception) {
                // Any exception, including a failed parse or a repository error, ends up here; a
                // null exception message falls back to "Unknown Error!".
                emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message?:"Unknown Error!")))
            }finally {
                // Emitted after every outcome, so a no-argument Loading value is always the final
                // value of this flow.
                emit(Resource.Loading())
            }

    }

}
