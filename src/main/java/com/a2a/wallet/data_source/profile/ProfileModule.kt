/*
 * Builds a ProfileRepository by passing the given HTTP client and request factory to
 * ProfileRepositoryImpl.
 */
package com.a2a.wallet.data_source.profile

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class ProfileModule {
    fun provideProfileRepository(httpClient: HttpClient,requestFactory: RequestFactory): ProfileRepository {
        return ProfileRepositoryImpl(httpClient,requestFactory)
    }
}
