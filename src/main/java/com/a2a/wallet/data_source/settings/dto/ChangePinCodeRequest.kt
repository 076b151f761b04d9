/*
 * Carries a new PIN with the customer profile; the old PIN defaults to null.
 */
package com.a2a.wallet.data_source.settings.dto

import com.a2a.wallet.domain.User

data class ChangePinCodeRequest(
    val oldPin : String? = null,
    val newPin : String,
    val custProfile : User
)
