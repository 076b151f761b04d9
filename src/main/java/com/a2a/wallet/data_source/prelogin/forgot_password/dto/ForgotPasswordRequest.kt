/*
 * stepNumber defaults to 1; mobile number, email and pin default to null.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password.dto

data class ForgotPasswordRequest(
    val mobileNumber: String? = null,
    val email: String? = null,
    val stepNumber: Int = 1,
    val pin: String? = null
)
