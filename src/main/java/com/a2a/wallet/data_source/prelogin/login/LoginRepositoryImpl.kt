/*
 * Sends login requests over Ktor: each method builds a request object, has RequestFactory wrap it
 * for Service.Login, posts it, and decodes the reply as BaseResponse<LoginResponse>.
 */
package com.a2a.wallet.data_source.prelogin.login

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.prelogin.login.dto.LoginRequest
import com.a2a.wallet.data_source.prelogin.login.dto.LoginWithBiometricsRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class LoginRepositoryImpl (
    private val client : HttpClient,
    private val requestFactory : RequestFactory,
) : LoginRepository {

    override suspend fun login(isMerchant: Boolean, userId : String, password: String): BaseResponse<LoginResponse> {
        val body = LoginRequest(isMerchant, userId, password)
        // No URL is given in the post block, so the target comes from the injected client's
        // configuration.
        return client.post { setBody(requestFactory.createNewRequest(body, Service.Login)) }.body<BaseResponse<LoginResponse>>()
    }

    override suspend fun loginWithBiometric(isMerchant: Boolean): BaseResponse<LoginResponse> {
        val body = LoginWithBiometricsRequest(isMerchant = isMerchant)
        // Only isMerchant is sent, yet it goes to the same Service.Login as the password login.
        return client.post { setBody(requestFactory.createNewRequest(body, Service.Login)) }.body<BaseResponse<LoginResponse>>()
    }


}
