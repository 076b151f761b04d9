/*
 * Bundles the notification opt-in flag and token with the customer profile.
 */
package com.a2a.wallet.data_source.settings.dto

import com.a2a.wallet.domain.User

data class AllowNotificationRequest(
            val notificationToken : String = "",
            val isAllowNotification : Boolean,
            val custProfile : User
)
