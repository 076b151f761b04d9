/*
 * Sends each cash request as a Ktor POST, wrapping it through the request factory with a service
 * tag and decoding the reply as a BaseResponse.
 */
package com.a2a.wallet.data_source.cash

import com.a2a.wallet.data_source.cash.dto.CashRequest
import com.a2a.wallet.data_source.cash.dto.RequestIBAN
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CashRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : CashRepository {

    override suspend fun requestPayment(cashRequest: CashRequest): BaseResponse<Nothing> {
        return httpClient.post {
            // The factory wraps the request tagged Service.RequestPayment; with Nothing as the
            // type argument, the decoded reply holds no typed data.
            setBody(requestFactory.createNewRequest(cashRequest, Service.RequestPayment))
        }.body()
    }

    override suspend fun requestPayment(cashRequest: RequestIBAN): BaseResponse<Nothing> {
        // Same flow as the overload above, but tagged Service.IBANCashout so the IBAN request goes
        // to that service.
        return httpClient.post { setBody(requestFactory.createNewRequest(cashRequest, Service.IBANCashout)) }.body()
    }
}
