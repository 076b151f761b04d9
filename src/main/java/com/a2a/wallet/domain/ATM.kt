/*
 * Holds one ATM record with English and Arabic-named fields, and picks which name to show from the
 * default locale.
 */
package com.a2a.wallet.domain

import java.util.Locale

data class ATM(
    val id: Long,
    val phone: String,
    val eName: String,
    val aName: String,
    val latitude: String,
    val longitude: String,
    val openingHours: String,
    val service: String,
    val type: ATMType
)


fun ATM.getName(): String {
    /**
     * Only a language code of exactly en selects eName; any other, such as fr, selects aName.
     */
    val isEnglish = Locale.getDefault().language == "en"
    return (if (isEnglish) eName else aName) ?: ""
}
