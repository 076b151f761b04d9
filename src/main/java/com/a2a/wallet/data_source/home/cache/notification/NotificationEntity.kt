/*
 * Maps a stored row to a domain Notification; only a stored read flag of exactly 1 means read.
 */
package com.a2a.wallet.data_source.home.cache.notification

import com.a2a.wallet.domain.Notification
import app.entity.Notification2

fun Notification2.toDomain() = Notification(
    id = id,
    date = date,
    readFlag = readFlag == 1L,
    text = text,
    title = title
)
