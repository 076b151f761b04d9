/*
 * Asks the OTP repository to generate a code, using e-mail for merchants and mobile number for
 * other users, and reports the outcome as a flow of Resource values. Collectors first get a
 * started Loading, then one of three results: a Success with the intent built from the response
 * body, an API error or a Failure. A plain Loading always comes last.
 */
package com.a2a.wallet.interactors.use_case.otp.use_case

import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.otp.OtpRepository
import com.a2a.wallet.data_source.otp.dto.otpIntent
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.OtpIntent
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestOTP
constructor(
    private val otpRepository: OtpRepository,
    private val userCache: UserCache
    ) {

fun execute(identifier: String, isMerchant: Boolean?): Flow<Resource<OtpIntent>> = flow {
    emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
    try {
        // An explicit flag takes priority, and null falls back to UserProvider.isMerchant.
        val isMerchantUser = isMerchant ?: UserProvider.isMerchant
        // Merchants are identified by e-mail, other users by mobile number
        val identify = identifier.ifEmpty {
            // Only reached when identifier is empty; if no user is cached, !! throws and the catch
            // emits a Failure.
            val user = userCache.getCurrentUser()!!
            if (isMerchantUser) user.email else user.mobileNumber
        }
        val requestModel = if (isMerchantUser)
            MobileNumberRequest(email = identify)
        else
            MobileNumberRequest(mobileNumber = identify)

        val response = otpRepository.generateOtp(requestModel)

        // Any state other than Success goes to handleAPIError with the response's ErrorMsg.
        if (response.resultState() == ResultState.Success.INSTANCE){
            val result = response.body()

            emit(
                Resource.Success(result.otpIntent(isMerchantUser))
            )
        }else{
            emit(handleAPIError<OtpIntent>(response.ErrorMsg))
        }
    }catch (e: Exception){
        emit(
            Resource.Failure(UiComponent.ChangePasswordErrorMessage((e.message ?: "Unknown Error")))
        )
    }finally {
        // Runs after success, API error or exception, so every path ends with a plain Loading.
        emit(Resource.Loading())
    }
}

}
