/*
 * Builds the forgot-password repository by handing an HttpClient and a RequestFactory to
 * ForgotPasswordRepositoryImpl.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password

import com.a2a.wallet.data_source.common.RequestFactory
import io.ktor.client.HttpClient

class ForgotPasswordModule {

    fun provideForgotPasswordRepository(
        client: HttpClient,
        requestFactory: RequestFactory
    ): ForgotPasswordRepository = ForgotPasswordRepositoryImpl(client, requestFactory)

}
