/*
 * Builds the cash repository by handing the given Ktor client and request factory to
 * CashRepositoryImpl.
 */
package com.a2a.wallet.data_source.cash

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class CashModule {
    fun provideCashRepository(
        httpClient: HttpClient,
        requestFactory: RequestFactory
    ): CashRepository {
        return CashRepositoryImpl(httpClient, requestFactory)
    }
}
