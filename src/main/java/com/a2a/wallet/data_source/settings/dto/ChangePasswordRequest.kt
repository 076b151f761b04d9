/*
 * Pairs the old and new passwords with the customer profile as one payload.
 */
package com.a2a.wallet.data_source.settings.dto

import com.a2a.wallet.domain.User

data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val custProfile: User
)
