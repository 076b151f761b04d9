/*
 * Biometric login payload; loginWithBiometrics defaults to true, so only isMerchant is required.
 */
package com.a2a.wallet.data_source.prelogin.login.dto

data class LoginWithBiometricsRequest(
    val loginWithBiometrics: Boolean = true,
    val isMerchant: Boolean
)
