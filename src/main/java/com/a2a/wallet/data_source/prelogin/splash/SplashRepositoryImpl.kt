/*
 * Fetches a token by posting a GenerateToken request built by the request factory and reading the
 * reply as an authentication response body.
 */
package com.a2a.wallet.data_source.prelogin.splash

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.temp.dto.response.AuthenticationResponseBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class SplashRepositoryImpl(
    private val client: HttpClient,
    private val requestFactory: RequestFactory
) : SplashRepository {

    override suspend fun getToken(): BaseResponse<AuthenticationResponseBody> {
        // The request carries no payload, hence Unit; body() decodes the reply into the declared
        // return type, and any network or decoding exception reaches the caller uncaught.
        return client.post { setBody(requestFactory.createNewRequest<Unit>(service = Service.GenerateToken)) }.body()
    }


}
