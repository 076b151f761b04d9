/*
 * Declares the two suspend login calls, each returning the server reply in BaseResponse.
 */
package com.a2a.wallet.data_source.prelogin.login

import com.a2a.wallet.data_source.common.BaseResponse

interface LoginRepository {
    /**
     * Omitted user id and password default to empty strings.
     */
    suspend fun login(isMerchant : Boolean, userId : String = "", password : String = "" ): BaseResponse<LoginResponse>
    suspend fun loginWithBiometric(isMerchant: Boolean): BaseResponse<LoginResponse>
}
