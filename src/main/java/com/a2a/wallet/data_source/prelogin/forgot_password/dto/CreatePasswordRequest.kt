/*
 * Carries a required new password; stepNumber defaults to 2, and the other fields may stay null.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password.dto

data class CreatePasswordRequest(
    val mobileNumber: String? = null,
    val email: String? = null,
    val newPassword: String,
    val stepNumber: Int = 2,
    val custProfile: ForgotPasswordCustProfile? = null
)
