/*
 * Builds the beneficiary repository by wrapping the given HTTP client and request factory in
 * BeneficiaryRepositoryImpl.
 */
package com.a2a.wallet.data_source.beneficiary

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class BeneficiaryModule {
    fun provideBeneficiaryRepository(
        client: HttpClient,
        requestFactory: RequestFactory,
    ): BeneficiaryRepository = BeneficiaryRepositoryImpl(client, requestFactory)
}
