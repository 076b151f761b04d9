/*
 * Sends OTP requests over Ktor. Each method wraps its DTO through RequestFactory with its own
 * Service tag, posts the result and reads the reply as a typed BaseResponse.
 */
package com.a2a.wallet.data_source.otp

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.otp.dto.GenerateOtpResponse
import com.a2a.wallet.data_source.otp.dto.ValidateOtpRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class OtpRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : OtpRepository {

    // Posts the wrapped request to the client's default endpoint (http://localhost/)
    override suspend fun generateOtp(request: MobileNumberRequest): BaseResponse<GenerateOtpResponse> {
        // Only the Service tag differs from validateOtp. body() needs a serializer installed on
        // the client to read the typed BaseResponse.
        return httpClient.post { setBody(requestFactory.createNewRequest(request, Service.GenerateOTP)) }.body()
    }

    override suspend fun validateOtp(request: ValidateOtpRequest): BaseResponse<Nothing> {
        // Follows the same path tagged ValidateOTP. The Nothing type argument gives callers no
        // typed payload, only the envelope.
        return httpClient.post { setBody(requestFactory.createNewRequest(request, Service.ValidateOTP)) }.body()
    }
}
