/*
 * Serializable body holding an auth token and its expiry, both empty by default.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationResponseBody(
    var token: String = "",
    var expiryDate: String = ""
) : ResponseBody()
