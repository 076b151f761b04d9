package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * One message in the user's notifications list; date is epoch milliseconds. readFlag is set
 * when the user opens it.
 */
@Serializable
data class Notification(
    val id: Long,
    val date: Long,
    var readFlag: Boolean,
    val text: String,
    val title: String
)
