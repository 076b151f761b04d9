/*
 * Turns an amount into a QR code value and reports each stage as a stream of resources. It emits a
 * started loading state, builds the request from the cached current user and the amount, and calls
 * the home repository. It then emits either the returned code or the mapped API error. Exceptions
 * become a failure, and a plain loading state is emitted last.
 */
package com.a2a.wallet.interactors.use_case.home.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.dto.response.GenerateQRResponseBody
import com.a2a.wallet.data_source.temp.dto.response.toRemote
import com.a2a.wallet.data_source.temp.new_.OTPRequestBody
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import theme.ModeSource

class GenerateQRCode(
    private val homeRepository: HomeRepository,
    private val userCache: UserCache
) {
    fun execute(amount: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // If no user is cached, the non-null assertion throws, so the flow emits a failure.
            val tempUser = userCache.getCurrentUser()!!
            // Merchants get a dynamic QR code, other users a static one
            val mode = if (tempUser.isMerchant) ModeSource.Dynamic.INSTANCE else ModeSource.Static.INSTANCE
            // An empty amount becomes 0.0, while text such as "abc" throws and ends as a failure.
            val body = OTPRequestBody(transaction = TransactionRemoteEntity(amount = if (amount.isNotEmpty()) amount.toDouble() else 0.0), custProfile = tempUser.toRemote(), method = mode.javaClass.simpleName)
            val response = homeRepository.generateQRCode(request = body)
            if(response.resultState() == ResultState.Ok.INSTANCE){
                // If the body is not a QR response, this cast throws and is reported as a failure.
                val qrCode = (response.A2AResponse.Body as GenerateQRResponseBody).qrCodeValue
                emit(Resource.Success(qrCode))
            } else emit(handleAPIError(response.ErrorMsg))
        } catch (e: Exception) {
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        }finally {
            // This runs after success, API error and failure alike.
            emit(Resource.Loading())
        }
    }
}
