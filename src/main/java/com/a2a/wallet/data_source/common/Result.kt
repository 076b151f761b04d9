package com.a2a.wallet.data_source.common

import com.google.gson.annotations.SerializedName

/**
 * Outcome carried by the response header and by ErrorMsg: a code plus its Arabic, English and
 * French descriptions, any of which may be absent.
 */
data class Result(
    @SerializedName("ErrorCode") val errorCode: Int?,
    @SerializedName("ADesc") val aDesc: String?,
    @SerializedName("EDesc") val eDesc: String?,
    @SerializedName("FDesc") val fDesc: String?
)
