/*
 * Models a home-screen request as a NewRequestBody subtype whose fields are all optional and
 * default to null.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.NotificationRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized as a NewRequestBody, this fixed SerialName marks which subtype the payload
 * holds.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.HomeRequestBody")
data class HomeRequestBody(
    val stepNumber: Int? = null,
    val notification: NotificationRemoteEntity? = null,
    val custProfile: UserRemoteEntity? = null,
) : NewRequestBody()
