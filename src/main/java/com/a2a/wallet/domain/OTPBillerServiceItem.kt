package com.a2a.wallet.domain

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class OTPBillerServiceItem(
    val code: String,
    val eDesc: String,
    val aDesc: String,
    val eLabel: String,
    val aLabel: String,
    val enShortName: String,
    val arShortName: String,
    val isPostPaid: Boolean,
    val shouldShowDenomination: Boolean,
    val shouldShowReferenece: Boolean,
    val denominations: List<OTPServiceDenominationItem>?,
    val srvTypeConfig: TypeConfig? = null
) {
    /**
     * Gives eDesc when the default locale's language is English (any region); any other locale
     * gets aDesc. Not serialized.
     */
    val description: String
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) eDesc else aDesc
}
