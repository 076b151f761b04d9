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
     * Same locale rule: only bare English picks eDesc; everything else gets aDesc.
     */
    val description: String
        get() = if (Locale.getDefault() == Locale.ENGLISH) eDesc else aDesc
}
