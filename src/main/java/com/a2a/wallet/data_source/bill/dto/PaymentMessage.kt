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
    // English description only when the default locale is exactly English; Arabic otherwise
    override fun toString(): String {
        // Locale equality is exact, so en_US or en_GB also get the Arabic text.
        return if (Locale.getDefault() == Locale.ENGLISH) eDesc else aDesc
    }
}
