/*
 * Sends biometric settings with the profile; each flag defaults to null when left unset.
 */
package com.a2a.wallet.data_source.settings.dto

import com.a2a.wallet.domain.User

data class EnableBiometricRequest(
    val enableBiometric : Boolean? = null,
    val is2FABiometricsEnabled : Boolean? = null,
    val custProfile : User
)
