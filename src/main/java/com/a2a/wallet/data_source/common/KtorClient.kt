package com.a2a.wallet.data_source.common

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.gson.gson

object KtorClient {

    fun httpClient(baseUrl: String): HttpClient = HttpClient(OkHttp) {
        // Non-2xx responses throw instead of returning, so callers must catch them.
        expectSuccess = true
        install(ContentNegotiation) {
            // The request and response classes are plain data classes named as the JSON keys
            // (a few through Gson's @SerializedName), so Gson maps them.
            gson()
        }

        install(Logging) {
            logger = Logger.ANDROID
            level = LogLevel.HEADERS
            // Logging prints headers but no bodies, and the Authorization header value is masked.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
        defaultRequest {
            // Only requests without a host get the base URL, so absolute URLs pass through
            // unchanged.
            if (this.url.host.isEmpty()) {
                url(baseUrl)
            }
            contentType(ContentType.Application.Json)

        }

        install(HttpTimeout) {
            // All three timeouts share 300,000 ms, which is five minutes.
            requestTimeoutMillis = TIME_OUT.toLong()
            connectTimeoutMillis = TIME_OUT.toLong()
            socketTimeoutMillis = TIME_OUT.toLong()
        }


    }
}

private const val TIME_OUT = 300_000
