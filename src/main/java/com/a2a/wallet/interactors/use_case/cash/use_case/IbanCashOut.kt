/*
 * Requests a cash-out of an amount to the user's saved IBAN account and reports progress and
 * outcome as a flow of Resource values. execute builds a RequestIBAN from the cached current user,
 * the given auth, the amount, and the IBAN, bank name and bank code read from UserPersist, then
 * sends it through CashRepository.
 */
package com.a2a.wallet.interactors.use_case.cash.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.cash.CashRepository
import com.a2a.wallet.data_source.cash.dto.RequestIBAN
import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.persist.UserPersist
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

class IbanCashOut(
    private val cashRepository: CashRepository,
    private val userCache: UserCache,
    private val userPersist: UserPersist
) {

    fun execute(
        amount: String,
        auth: Auth?
    ): Flow<Resource<Unit?>> = flow<Resource<Unit?>> {

        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            val response = cashRepository.requestPayment(
                RequestIBAN(userCache.getCurrentUser()!!,
                    auth!!,
                    TransactionRequest(amount.toDouble()),
                    userPersist.getIBAN(),
                    userPersist.getBankName(),
                    userPersist.getBankCode())
            )

            // An Ok result is emitted as a Resource.Failure holding a Detailed dialog captioned
            // Success with the server's message.
            if(response.resultState() == ResultState.Ok.INSTANCE) {
                val message = response.message()
                emit(
                    Resource.Failure(UiComponent.Detailed(UiCaption("نجاح", "Success"), ResponseMessage(message.message, DialogStyle.Default.INSTANCE), null, null, true), true)
                )
            } else {
                emit(handleAPIError(response.ErrorMsg))
            }

        } catch (e: Exception) {
            // Any thrown exception becomes a ChangePasswordErrorMessage with its message, or
            // "Unknown Error!" when that is null.
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error!")))
        } finally {
            // Runs on every path, so the Started loading state from the first emit is always
            // followed by a plain Loading.
            emit(Resource.Loading())
        }

    }

}
