package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The serial name uses the package spelling "new", not "new_".
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.RequestHeader")
data class RequestHeader(
    val srvID: String,
    val channel: String,
    val token: String? = null,
    val deviceID: String,
    val regionCode: String? = null,
    var sessionID: String? = null,
    val device: String? = null,
    val bankCode: String? = null,
    val password: String,
    val userID: String
)
