/*
 * Holds a denomination's type and four description strings; with no defaults,
 * kotlinx.serialization decoding fails if any field is missing.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class OTPServiceDenominationItem(
    val type: String,
    val eDesc: String,
    val aDesc: String,
    val enShortDesc: String,
    val arShortDesc: String,
)
