package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is absent.
 */
@Serializable
data class OTPServiceDenominationItemRemoteEntity(
    val type: String,
    val eDesc: String,
    val aDesc: String,
    val enShortDesc: String,
    val arShortDesc: String
)
