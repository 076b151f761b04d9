/*
 * Serializable lookup entry holding Arabic and English descriptions and values plus a code.
 */
package com.a2a.wallet.data_source.temp.dto.response

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
data class BaseLookup(
    var aDesc: String = "",
    var aValue: String = "",
    var eDesc: String = "",
    var eValue: String = "",
    var code: String = "",
) {
    /**
     * Only the Arabic default locale shows aDesc, and every other language shows eDesc.
     */
    override fun toString() = if (Locale.getDefault().language == "ar") aDesc else eDesc
}
