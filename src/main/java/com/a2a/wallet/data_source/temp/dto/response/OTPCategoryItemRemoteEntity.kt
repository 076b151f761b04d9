/*
 * Models one category from a remote response as a code plus two descriptions.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OTPCategoryItemRemoteEntity(
    val code: String,
    val eDesc: String,
    val aDesc: String,
)
