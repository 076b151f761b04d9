/*
 * Serializable response carrying an OTP length, which has no default, so decoding fails without
 * it.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class CashResponseBody(
    val OTPlength: OtpLengthRemoteEntity
) : ResponseBody()
