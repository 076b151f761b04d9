/*
 * Response whose nullable custProfile has the same type that CreatePasswordRequest accepts.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password.dto

data class ForgotPasswordResponse(val custProfile: ForgotPasswordCustProfile?)
