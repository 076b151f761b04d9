/*
 * Builds the home repository by passing a Ktor HTTP client and a request factory to
 * HomeRepositoryImpl.
 */
package com.a2a.wallet.data_source.home

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class HomeModule {
fun provideDashboardRepository(client: HttpClient, requestFactory: RequestFactory): HomeRepository =
    HomeRepositoryImpl(client, requestFactory)
}
