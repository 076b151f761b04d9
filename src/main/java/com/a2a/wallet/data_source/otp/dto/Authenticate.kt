/*
 * Carries the utr that otpIntent copies unchanged into OtpIntent.
 */
package com.a2a.wallet.data_source.otp.dto

data class Authenticate (
    val utr: String
)
