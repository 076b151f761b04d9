/*
 * Chooses Arabic or default text by device locale, mapping null to empty.
 */
package com.a2a.wallet.data_source.common

import java.util.Locale

fun String?.getLocal(ar: String?): String {
    return if (Locale.getDefault().language == "ar") {
        ar ?: ""
    } else {
        this ?: ""
    }
}
