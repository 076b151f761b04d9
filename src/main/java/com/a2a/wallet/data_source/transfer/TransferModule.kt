/*
 * Builds the transfer repository by wrapping the given HTTP client and request factory in
 * TransferRepositoryImpl.
 */
package com.a2a.wallet.data_source.transfer

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class TransferModule {
    fun provideTransferRepository(httpClient: HttpClient, requestFactory: RequestFactory): TransferRepository {
        return TransferRepositoryImpl(httpClient, requestFactory)
    }
}
