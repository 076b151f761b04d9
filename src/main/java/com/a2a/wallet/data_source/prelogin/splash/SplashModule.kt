/*
 * Builds a SplashRepository by passing the given HTTP client and request factory to
 * SplashRepositoryImpl.
 */
package com.a2a.wallet.data_source.prelogin.splash

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class SplashModule {
    fun provideSplashRepository(client: HttpClient, requestFactory: RequestFactory): SplashRepository {
        return SplashRepositoryImpl(client, requestFactory)
    }
}
