/*
 * Serializable response pair of e-prefixed and a-prefixed currency values.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyRemoteEntity(
    val eValue: String,
    val aValue: String
)
