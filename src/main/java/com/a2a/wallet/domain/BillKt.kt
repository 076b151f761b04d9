package com.a2a.wallet.domain

import java.util.Locale

/**
 * English biller name only when the default locale language is "en"; every other locale uses the
 * Arabic name.
 */
fun Bill.getBiller(): String {
    // Only the language is compared, so en-US and en-GB count as English and French falls to
    // Arabic.
    val isEnglish = Locale.getDefault().language == "en"
    return if (isEnglish) billerEDesc else billerADesc
}

/**
 * English service type only when the default locale language is "en"; every other locale uses the
 * Arabic one.
 */
fun Bill.getServiceType(): String {
    val isEnglish = Locale.getDefault().language == "en"
    // A null in the chosen language gives an empty string, never the other language.
    return (if (isEnglish) serviceTypeEDesc else serviceTypeADesc) ?: ""
}
