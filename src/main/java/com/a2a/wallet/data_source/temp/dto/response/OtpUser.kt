package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * The customer an OTP was sent to, as the OTP response names it.
 */
@Serializable
data class OtpUser(
    val mobileNumber: String = "",
)
