package com.a2a.wallet.data_source.home.cache.notification

import com.a2a.wallet.domain.Notification
import com.a2a.wallet.data_source.home.cache.notification.NotificationEntity

fun NotificationEntity.toDomain() = Notification(
    id = id,
    date = date,
    readFlag = read_flag == 1L,
    text = text,
    title = title
)
