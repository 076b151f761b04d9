package com.a2a.wallet.data_source.common.dto

/**
 * Names whom an OTP or a lookup is for: a mobile number or an e-mail address.
 */
data class MobileNumberRequest(
    val mobileNumber: String? = null,
    val email: String? = null
)
