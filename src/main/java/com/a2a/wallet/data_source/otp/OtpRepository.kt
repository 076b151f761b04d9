/*
 * Declares the two suspending OTP calls, one generating an OTP for a mobile number and one
 * validating a submitted OTP, each returning its reply inside a BaseResponse.
 */
package com.a2a.wallet.data_source.otp

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.otp.dto.GenerateOtpResponse
import com.a2a.wallet.data_source.otp.dto.ValidateOtpRequest

interface OtpRepository {
    suspend fun generateOtp(request: MobileNumberRequest): BaseResponse<GenerateOtpResponse>

    suspend fun validateOtp(request: ValidateOtpRequest): BaseResponse<Nothing>
}
