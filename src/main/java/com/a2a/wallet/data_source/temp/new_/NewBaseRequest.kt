/*
 * Serializable wrapper whose only property carries one A2ARequest under that same key.
 */
package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.NewBaseRequest")
data class NewBaseRequest(
    val A2ARequest: A2ARequest
)
