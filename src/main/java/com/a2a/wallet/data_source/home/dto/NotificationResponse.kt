/*
 * Holds the notification entities from a response.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.data_source.temp.dto.response.NotificationRemoteEntity
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName(value = "notifications", alternate = ["Notifications"]) val notifications: List<NotificationRemoteEntity> = emptyList(),
)
