package com.a2a.wallet.domain

/**
 * A notification as the app shows it; date is the time in milliseconds since the epoch.
 */
data class Notification(
    val id: Long,
    val date: Long,
    val readFlag: Boolean,
    val text: String,
    val title: String,
)
