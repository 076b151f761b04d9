@file:JvmName("GenerateOtpResponseKt")

package com.a2a.wallet.data_source.otp.dto

import app.model2.OtpIntent

/**
 * Builds OtpIntent for the chosen channel: the email when isEmail is true, otherwise the mobile
 * number; the utr, length and timer come unchanged.
 */
fun GenerateOtpResponse.otpIntent(
    isEmail: Boolean = false
): OtpIntent = OtpIntent(
    authenticate.utr,
    otp.length,
    otp.timer,
    if (isEmail) custProfile.email else custProfile.mobileNumber,
    isEmail
)
