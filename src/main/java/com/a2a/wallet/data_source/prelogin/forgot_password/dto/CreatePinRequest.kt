/*
 * Every field, including newPin and the User profile, is nullable and defaults to null.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password.dto

import com.a2a.wallet.domain.User

data class CreatePinRequest(
    val mobileNumber: String? = null,
    val email: String? = null,
    val newPin: String? = null,
    val custProfile: User? = null
)
