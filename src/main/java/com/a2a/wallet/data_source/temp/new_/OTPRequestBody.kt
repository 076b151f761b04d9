/*
 * Serializable subtype of NewRequestBody whose properties all have defaults, so callers can set
 * any subset of them.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.OTPRequestBody")
data class OTPRequestBody(
    val mobileNumber: String? = null,
    val authenticate: RequestAuthentication? = null,
    val custProfile: UserRemoteEntity? = null,
    val method: String = "",
    val transaction: TransactionRemoteEntity? = null
): NewRequestBody()
