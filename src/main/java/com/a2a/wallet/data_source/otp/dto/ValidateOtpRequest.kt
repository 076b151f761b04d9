/*
 * Every field defaults to null, so callers pass only what applies.
 */
package com.a2a.wallet.data_source.otp.dto

class ValidateOtpRequest(
    val mobileNumber: String? = null,
    val email: String? = null,
    val authenticate: AuthenticationOtpValidate? = null,
)
