/*
 * Login reply data: the customer profile and a string that defaults to empty.
 */
package com.a2a.wallet.data_source.prelogin.login

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity

data class LoginResponse(
    val custProfile: UserRemoteEntity,
    val string: String = ""
)
