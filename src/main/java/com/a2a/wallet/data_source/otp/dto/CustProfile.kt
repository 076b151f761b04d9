/*
 * Supplies otpIntent's target: email when isEmail is true, otherwise mobileNumber.
 */
package com.a2a.wallet.data_source.otp.dto

data class CustProfile (
    val mobileNumber: String,
    val email: String
)
