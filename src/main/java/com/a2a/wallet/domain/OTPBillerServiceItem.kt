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
     * Gives eDesc only when the default locale is exactly bare English; en-US or any other locale
     * gets aDesc. Not serialized.
     */
    val description: String
        get() = if (Locale.getDefault() == Locale.ENGLISH) eDesc else aDesc
}
