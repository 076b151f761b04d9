/*
 * Serializable pair of integers, length and timer, decoded from OtpBody's otp field.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpLength(
    val length: Int,
    val timer: Int
)
