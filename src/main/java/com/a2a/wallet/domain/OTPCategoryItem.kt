package com.a2a.wallet.domain

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class OTPCategoryItem(
    val code: String,
    val eDesc: String,
    val aDesc: String,
) {
    /**
     * Locale rule: any English-language locale picks eDesc; everything else gets aDesc.
     */
    val description: String
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) eDesc else aDesc
}
