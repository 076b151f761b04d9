/*
 * Sends a scanned QR code value together with the cached current user to the repository and emits
 * the decoded response as a flow of resources. It emits a started Loading first. Next comes either
 * Success carrying the response body, the mapped API error, or the caught exception's message. A
 * plain Loading always comes last.
 */
package com.a2a.wallet.interactors.use_case.transfer.use_case

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.transfer.TransferRepository
import com.a2a.wallet.data_source.transfer.dto.QrCodeRequest
import com.a2a.wallet.data_source.transfer.dto.ReadQrCodeResponse
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateQR(
    private val transferRepository: TransferRepository,
    private val userCache: UserCache,
) {
    fun execute(value: String): Flow<Resource<ReadQrCodeResponse>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // If no user is cached, this throws and the catch block reports it.
            val currentUser = userCache.getCurrentUser()!!
            val request = QrCodeRequest(custProfile = currentUser, qrCodeValue = value)

            // The QR value is passed through unchanged; the repository response decides success.
            val response = transferRepository.readQRCode(request)
            if (response.resultState() == ResultState.Ok.INSTANCE) {
                if (response.resultState() == ResultState.Ok.INSTANCE) {
                    emit(Resource.Success(response.body()))
                } else {
                    val errorMsg = response.ErrorMsg
                    emit(handleAPIError(errorMsg))

                }
            } else {
                val errorMsg = response.ErrorMsg
                emit(handleAPIError(errorMsg))
            }
        } catch (e: Exception) {
            // An exception without a message falls back to the fixed Unknown Error text.
            val error = e.message ?: "Unknown Error"
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(error)))
        }
        finally {
            // Always stops the progress indicator, even after a failure.
            emit(Resource.Loading())
        }
    }
}
