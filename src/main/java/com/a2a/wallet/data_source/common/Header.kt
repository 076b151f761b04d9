/*
 * Immutable message header; ReferanceNumber and SessionID may be null.
 */
package com.a2a.wallet.data_source.common

data class Header(
    val GuidID: String,
    val ReferanceNumber: String?,
    val Result: Result,
    val SessionID: String?,
    val SrvID: Int,
    val TimeStamp: String
)
