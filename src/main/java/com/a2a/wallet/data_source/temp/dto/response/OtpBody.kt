/*
 * Serializable ResponseBody subtype grouping authentication, customer profile and OTP settings
 * into one decoded response.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpBody(
    val authenticate: OtpAuth,
    val custProfile: OtpUser,
    val otp: OtpLength,
): ResponseBody()
