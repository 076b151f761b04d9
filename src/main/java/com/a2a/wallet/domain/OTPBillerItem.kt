package com.a2a.wallet.domain

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Fields without defaults (code, descriptions, short names, website, allowPart) must be present
 * when deserializing, though website and allowPart may be explicit null.
 */
@Serializable
data class OTPBillerItem(
    /**
     * Code of the biller
     */
    val code: String,
    /**
     * English description
     */
    val eDesc: String,
    /**
     * Arabic description
     */
    val aDesc: String,
    /**
     * English short name
     */
    val enShortName: String,
    /**
     * Arabic short name
     */
    val arShortName: String,
    /**
     * Type of biller
     */
    val type: String? = null,
    /**
     * Website URL of biller
     */
    val website: String?,
    /**
     * Email of biller if exists
     */
    val email: String? = null,
    /**
     * Phone number of biller if exists
     */
    val phone: String? = null,
    /**
     * Full path for arabic logo
     */
    val arLogo: String? = null,
    /**
     * Full path for english logo
     */
    val enLogo: String? = null,
    /**
     * Allow partial payment
     */
    val allowPart: Boolean?,
    /**
     * List of service types
     */
    val serviceTypes: List<OTPBillerServiceItem>? = null,
) {
    /**
     * Any English default, bare "en" or regional such as en_US, selects the English description;
     * other languages fall back to the Arabic description.
     */
    val description: String get() = if (Locale.getDefault().language == Locale.ENGLISH.language) eDesc else aDesc
}
