/*
 * Supplies the HTTP client and request factory; the server URL comes from the wallet.server.url
 * system property, otherwise a fixed default.
 */
package com.a2a.wallet.data_source.common

import com.a2a.wallet.data_source.persist.UserPersist
import io.ktor.client.HttpClient

class NetworkModule {

    fun provideKtorHttpClient(): HttpClient =
        KtorClient.httpClient(System.getProperty("wallet.server.url") ?: "https://eaccount.bank.example/Global.eWalletAPI/api/base/A2AProcess")

    /**
     * The factory takes its token and IDs from this UserPersist.
     */
    fun provideRequestFactory(userPersist: UserPersist): RequestFactory =
        RequestFactory(userPersist)


}
