package com.a2a.wallet.domain

/**
 * Body that asks the server whether a registration may go ahead for this mobile number.
 */
data class ValidateRegistration(
    val mobileNumber: String,
)
