/*
 * Carries one notification's id and read flag, a step number and the user profile.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.domain.User

class UpdateNotificationFlagBody(
    val notification: Notification,
    val stepNumber: String = "2",
    val custProfile: User
) {

    data class Notification(val id: Long, val readFlag: Boolean)

}
