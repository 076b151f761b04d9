/*
 * Sends each credential request as an HTTP POST through the injected Ktor client. Every method
 * wraps its DTO with RequestFactory.createNewRequest under a Service value, posts that as the
 * body, and reads the reply into a BaseResponse. The request block sets only the body. No state is
 * kept between calls beyond the two injected dependencies.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePasswordRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePinRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class ForgotPasswordRepositoryImpl(
    private val client: HttpClient,
    private val requestFactory: RequestFactory
) : ForgotPasswordRepository{

    override suspend fun createNewPassword(request: CreatePasswordRequest): BaseResponse<Unit> {
        val requestBuilder = requestFactory.createNewRequest(request, Service.ChangePassword)
        // body() takes its type from the return type, so the reply is read as BaseResponse<Unit>.
        // A reply that cannot be read that way throws.
        return client.post { setBody(requestBuilder) }.body()
    }

    override suspend fun createPassword(request: CreatePasswordRequest): BaseResponse<Nothing> {
        // Uses the same ForgetPassword service as forgotPassword. Only the payload and the
        // expected response type differ.
        val requestBuilder = requestFactory.createNewRequest(request, Service.ForgetPassword)
        return client.post { setBody(requestBuilder) }.body()
    }

    override suspend fun createNewPin(request: CreatePinRequest): BaseResponse<Unit> {
        val requestBuilder = requestFactory.createNewRequest(request, Service.ChangePin)
        return client.post { setBody(requestBuilder) }.body()
    }

    override suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): BaseResponse<ForgotPasswordResponse> {
        val requestBuilder = requestFactory.createNewRequest(forgotPasswordRequest, Service.ForgetPassword)
        return client.post { setBody(requestBuilder) }.body()
    }

}
