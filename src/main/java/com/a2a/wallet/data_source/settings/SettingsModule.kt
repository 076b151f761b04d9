/*
 * Builds a SettingsRepository from the supplied HttpClient and RequestFactory, returning a new
 * SettingsRepositoryImpl on each call.
 */
package com.a2a.wallet.data_source.settings

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class SettingsModule {

    fun provideSettingsRepository(
        httpClient: HttpClient,
        requestFactory: RequestFactory
    ): SettingsRepository =
        SettingsRepositoryImpl(httpClient, requestFactory)
}
