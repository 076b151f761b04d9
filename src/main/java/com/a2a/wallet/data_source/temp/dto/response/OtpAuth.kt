/*
 * Serializable wrapper for one mutable utr string, nested under OtpBody's authenticate field.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpAuth(
    var utr: String
)
