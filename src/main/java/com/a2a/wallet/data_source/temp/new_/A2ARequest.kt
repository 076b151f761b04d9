/*
 * Request envelope that pairs a RequestHeader with a NewRequestBody, the base type that the body
 * classes here extend.
 */
package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.A2ARequest")
data class A2ARequest(
    val Header: RequestHeader,
    val Body: NewRequestBody,
)
