/*
 * Passed unchanged into OtpIntent by otpIntent, with no range checks here.
 */
package com.a2a.wallet.data_source.otp.dto

data class Otp (
    val length: Int,
    val timer: Int
)
