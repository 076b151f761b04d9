/*
 * Builds the bill repository by passing the given HTTP client and request factory to
 * BillRepositoryImpl.
 */
package com.a2a.wallet.data_source.bill

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class BillModule {

    fun provideBillRepository(
        httpClient: HttpClient,
        requestFactory: RequestFactory
    ): BillRepository {
        return BillRepositoryImpl(httpClient, requestFactory)
    }
}
