/*
 * Carries pre-login input: a required merchant flag, with username, password and biometric-login
 * flag left null unless supplied.
 */
package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.PreLoginRequestBody")
data class PreLoginRequestBody(
    val isMerchant: Boolean,
    val username: String? = null,
    val password: String? = null,
    val loginWithBiometrics: Boolean? = null,
) : NewRequestBody()
