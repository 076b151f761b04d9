/*
 * Serializable holder for a single integer length, without the timer OtpLength carries.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpLengthRemoteEntity(
    val length: Int
)
