/*
 * Picks a transaction's description by the default locale's language.
 */
@file:JvmName("TransactionKt")

package com.a2a.wallet.domain

import java.util.Locale

/**
 * Any language other than "en" or "ar" gets the French text.
 */
val Transaction.type: String
    get() = when (Locale.getDefault().language) {
        "en" -> descriptionEn
        "ar" -> descriptionAr
        else -> this.descriptionFr
    }
