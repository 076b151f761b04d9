package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The serial name uses the package spelling "new", not "new_".
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.RequestAuthentication")
data class RequestAuthentication(
    val pin: String? = "",
    val utr: String? = null,
    val biometric: Boolean? = null
)
