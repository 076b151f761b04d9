/*
 * Serializable form-field definition: bilingual labels, type, list options, character bounds,
 * order, and mutable text and value.
 */
package com.a2a.wallet.domain

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class FieldTypeConfig(
    val arabicLabel: String,
    val englishLabel: String,
    val fieldType: FieldType,
    val list: ListFieldTypeConfig,
    val maxChar: Int,
    val minChar: Int,
    val order: Int,
    var text: String? = null,
    var value: String? = ""
) {

    /**
     * Picks arabicLabel only when the default locale's language is "ar"; every other locale gets
     * englishLabel.
     */
    override fun toString(): String {
        val lang = Locale.getDefault().language
        return if (lang == "ar") arabicLabel else englishLabel
    }
}
