/*
 * Holds the header sent with requests: only srvID must be given, and every other field has a
 * default, with version taken from the build's version code.
 */
package com.a2a.wallet.data_source.common

import com.a2a.wallet.data_source.BuildConfig
import kotlinx.serialization.Serializable

/**
 * Lets kotlinx.serialization encode and decode the header, using the property names as field
 * names.
 */
@Serializable
data class RequestHeader(
    val srvID: String,
    val token: String? = null,
    val regionCode: String? = null,
    val sessionID: String? = null,
    val device: String? = null,
    val bankCode: String? = null,
    val channel: String = "Mo",
    val password: String = "mIPKye4+rhU=",
    val userID: String = "DemoUser",
    val deviceID: String = "123",
    val version: String = BuildConfig.versionCode.toString()
)
