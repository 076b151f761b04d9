/*
 * Holds a bank entry whose string form picks its Arabic or English description by locale.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class LocalBank (
    val aDesc: String,
    val aValue: String,
    val eDesc: String,
    val eValue: String,
    val id: Int
) {
    override fun toString(): String {
        val currentLang = Locale.getDefault().language
        // Any default language other than ar yields eDesc.
        return if (currentLang == "ar") aDesc else eDesc
    }
}
