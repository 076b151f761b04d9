package com.a2a.wallet.data_source.bill.dto

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMessage(
    val aDesc: String,
    val amount: Double,
    val billingNumber: String,
    val eDesc: String,
    val refernceNumber: String,
    val errorCode: Int
) {
    // English description for any English default locale, en_US or en_GB too; Arabic otherwise
    override fun toString(): String {
        return if (Locale.getDefault().language == Locale.ENGLISH.language) eDesc else aDesc
    }
}
