/*
 * Builds the registration repository by passing the given HTTP client and request factory into a
 * new RegisterRepositoryImpl.
 */
package com.a2a.wallet.data_source.register

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class RegisterModule {

    fun provideRegisterRepository(
        httpClient: HttpClient,
        requestFactory: RequestFactory
    ): RegisterRepository {
        return RegisterRepositoryImpl(httpClient = httpClient, requestFactory = requestFactory)
    }
}
