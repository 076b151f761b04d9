/*
 * Builds the login repository by wrapping the given HTTP client and request factory in
 * LoginRepositoryImpl.
 */
package com.a2a.wallet.data_source.prelogin.login

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class LoginModule {
    fun provideSplashRepository(client : HttpClient, requestFactory: RequestFactory) : LoginRepository {
        return LoginRepositoryImpl(client, requestFactory)
    }
}
