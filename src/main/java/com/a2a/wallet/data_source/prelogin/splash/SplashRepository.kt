/*
 * Declares the single suspending call used to obtain an authentication token wrapped in
 * BaseResponse.
 */
package com.a2a.wallet.data_source.prelogin.splash

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.temp.dto.response.AuthenticationResponseBody

interface SplashRepository {
    suspend fun getToken(): BaseResponse<AuthenticationResponseBody>

}
