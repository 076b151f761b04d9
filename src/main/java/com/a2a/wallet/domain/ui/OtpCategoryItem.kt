package com.a2a.wallet.domain.ui

import kotlinx.serialization.Serializable

/**
 * An OTP category with Arabic and English descriptions.
 */
@Serializable
data class OtpCategoryItem(
    val code: String,
    val aDesc: String,
    val eDesc: String,
)
