/*
 * Pairs a pin with a utr; ValidateOtpRequest carries it as authenticate.
 */
package com.a2a.wallet.data_source.otp.dto

data class AuthenticationOtpValidate (
    val pin: String,
    val utr: String
)
