/*
 * Holds one OTP service option as serializable data: a code, a type and four name strings.
 */
package com.a2a.wallet.domain.ui

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps each property by its name when encoding or decoding.
 */
@Serializable
data class OtpServiceOption(
    val code: String,
    val type: String,
    val eName: String,
    val aName: String,
    val eShortName: String,
    val aShortName: String
)
