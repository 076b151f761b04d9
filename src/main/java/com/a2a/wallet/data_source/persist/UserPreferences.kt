package com.a2a.wallet.data_source.persist

import kotlinx.serialization.Serializable

/**
 * Everything the app keeps in its DataStore file; each field starts empty or false until set.
 */
@Serializable
data class UserPreferences(
    val id: String = "",
    val userMobile: String = "",
    val token: String = "",
    val tokenExpireDate: String = "",
    val sessionId: String = "",
    val password: String = "",
    val merchantPassword: String = "",
    val merchantUserName: String = "",
    val deviceId: String = "",
    val firebaseToken: String = "",
    val serialNumber: String = "",
    val bankName: String = "",
    val bankCode: String = "",
    val iban: String = "",
    val imageProfile: String = "",
    val customerLastUnSuccessfulLogin: String = "",
    val merchantLastUnSuccessfulLogin: String = "",
    val twoFactorAuthentication: Boolean = false,
    val biometricAuthentication: Boolean = false,
    val allowNotification: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isMerchant: Boolean = false,
    val landingChoice: Boolean = false,
    val customerRememberMe: Boolean = false,
    val merchantRememberMe: Boolean = false,
    val isEnglishSelected: Boolean = false,
)
