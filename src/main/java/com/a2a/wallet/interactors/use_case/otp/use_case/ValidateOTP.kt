/*
 * Checks an OTP pin against a request id through the OTP repository and reports the result as a
 * flow of Resource values with no payload. Collectors get a started Loading, then a Success, an
 * API error or a Failure, and finally a plain Loading.
 */
package com.a2a.wallet.interactors.use_case.otp.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.otp.OtpRepository
import com.a2a.wallet.data_source.otp.dto.AuthenticationOtpValidate
import com.a2a.wallet.data_source.otp.dto.ValidateOtpRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateOTP
constructor(
    private val otpRepository: OtpRepository,
    ) {

    fun execute(identifier: String, otp: String, requestId: String, isMobileFlow: Boolean): Flow<Resource<Nothing>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // Both branches send the same pin and utr, and isMobileFlow only decides whether
            // identifier goes into mobileNumber or email.
            val requestModel =   if (isMobileFlow) ValidateOtpRequest(
                mobileNumber = identifier,
                authenticate = AuthenticationOtpValidate(
                    pin= otp, utr = requestId
                )
            )else ValidateOtpRequest(
                email = identifier,
                authenticate = AuthenticationOtpValidate(
                    pin= otp, utr = requestId
                )
            )

            val response = otpRepository.validateOtp(requestModel)

            // Success here is judged by ResultState.Ok.INSTANCE, not ResultState.Success.INSTANCE as in RequestOTP.
            if (response.resultState() == ResultState.Ok.INSTANCE){
                // Success carries no data, which matches Resource<Nothing>.
                emit(Resource.Success())
            }else{
                emit(handleAPIError<Nothing>(response.ErrorMsg))
            }

        }catch (e: Exception){
            // An exception without a message is reported as "Unknown Error".
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error"))
            )
        }finally {
            // Runs on every path, so collectors always see a closing plain Loading.
            emit(Resource.Loading())
        }
    }
}
