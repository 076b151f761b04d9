package com.a2a.wallet.data_source.temp

import com.a2a.wallet.data_source.temp.dto.response.BaseResponse
import com.a2a.wallet.data_source.temp.new_.NewBaseRequest
import io.ktor.client.HttpClient
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class RemoteServiceImpl(
    private val client: HttpClient,
    private val dispatcher: CoroutineDispatcher,
) : RemoteService {

    // The legacy envelope is (de)serialised here with kotlinx, not by the client's Gson converter.
    private val json = Json { ignoreUnknownKeys = true }

    // Posts the request body as JSON on the given dispatcher and decodes the reply.
    private suspend fun baseRequest(baseRequest: NewBaseRequest): BaseResponse = withContext(dispatcher) {
        // Every request type goes to this one endpoint, so the body must carry whatever selects
        // the operation; there is no per-call path.
        client.post(System.getProperty("wallet.server.url") ?: "https://eaccount.bank.example/Global.eWalletAPI/api/base/A2AProcess") {
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(NewBaseRequest.serializer(), baseRequest))
        }.bodyAsText().let { json.decodeFromString(BaseResponse.serializer(), it) }
    }

    /**
     * Thin delegate, so callers always get the dispatcher switch and JSON content type from
     * baseRequest.
     */
    override suspend fun makeRequest(request: NewBaseRequest): BaseResponse = baseRequest(request)
}
