/*
 * Builds a new UserPreferences that carries over fourteen values from the receiver and leaves the
 * receiver itself untouched, so callers must store the result for the clear to take effect.
 */
package com.a2a.wallet.data_source.persist

// Resets everything else to defaults, keeping device, token, credential and login settings.
fun UserPreferences.clearedPreferences(): UserPreferences{
        // The local customerId holds isMerchant and is passed back into isMerchant, so the flag
        // survives unchanged.
        val customerId = this.isMerchant
        val userMobile = this.userMobile
        val userName = this.merchantUserName
        val otpDate = this.customerLastUnSuccessfulLogin
    val merchantOtpDate = this.merchantLastUnSuccessfulLogin
    val customerRememberMe = this.customerRememberMe
    val merchantRememberMe = this.merchantRememberMe
    val  isEnglish =  this.isEnglishSelected

        val deviceToken = this.deviceId
        val token = this.token
        val tokenExpireDate = this.tokenExpireDate
    val biometricAuthentication = this.biometricAuthentication
    val userPassword = this.password
    val merchantPassword = this.merchantPassword

        // Every constructor parameter not named here, such as bankCode, bankName, imageProfile and
        // allowNotification set by the with helpers, falls back to its declared default.
        return UserPreferences(
            isMerchant = customerId,
            userMobile = userMobile,
            merchantUserName = userName,
            deviceId = deviceToken,
            token = token,
            tokenExpireDate = tokenExpireDate,
            biometricAuthentication = biometricAuthentication,
            customerRememberMe = customerRememberMe,
            merchantRememberMe = merchantRememberMe,
            isEnglishSelected = isEnglish,
            customerLastUnSuccessfulLogin = otpDate,
            merchantLastUnSuccessfulLogin = merchantOtpDate,
            password = userPassword ,
            merchantPassword = merchantPassword
        )
    }
