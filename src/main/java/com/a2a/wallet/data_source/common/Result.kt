package com.a2a.wallet.data_source.common

/**
 * Outcome carried by the response header and by ErrorMsg: a code plus its Arabic, English and
 * French descriptions, any of which may be absent.
 */
data class Result(
    val errorCode: Int?,
    val aDesc: String?,
    val eDesc: String?,
    val fDesc: String?
)
