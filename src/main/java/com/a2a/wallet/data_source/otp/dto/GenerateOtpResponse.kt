/*
 * Groups utr, customer contacts and OTP settings; otpIntent reads all three parts.
 */
package com.a2a.wallet.data_source.otp.dto

data class GenerateOtpResponse(
    val authenticate: Authenticate,
    val custProfile: CustProfile,
    val otp: Otp
)
