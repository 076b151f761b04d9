/*
 * Notification record. For Gson, the date may arrive under "date" or "msgDate", while kotlinx
 * serialization reads only msgDate.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationRemoteEntity(
    var id: Long,
    var title: String,
    var readFlag: Boolean,
    var text: String,
    @SerializedName(value = "date", alternate = ["msgDate"])
    var msgDate: String,
)
