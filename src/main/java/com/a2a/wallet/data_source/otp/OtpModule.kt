/*
 * Builds the OTP repository by passing an HTTP client and a request factory to OtpRepositoryImpl.
 */
package com.a2a.wallet.data_source.otp

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class OtpModule {
    fun provideOtpRepository(httpClient: HttpClient, requestFactory: RequestFactory): OtpRepository {
        return OtpRepositoryImpl(httpClient, requestFactory)
    }
}
