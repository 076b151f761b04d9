/*
 * Holds a user ID and type; both ForgotPasswordResponse and CreatePasswordRequest carry this type.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password.dto

data class ForgotPasswordCustProfile(val userId: String?, val userType: String?)
