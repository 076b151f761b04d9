/*
 * Serializable payload holding optional settings changes, such as profile, biometric flags,
 * notification token, and PIN or password changes, as a NewRequestBody subtype.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the class's identifier in polymorphic serialization, and every field defaults
 * to null so callers fill only the settings they change.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.SettingsRequestBody")
data class SettingsRequestBody(
    val lookUpName: String? = null,
    val custProfile: UserRemoteEntity? = null,
    val enableBiometric: Boolean? = null,
    val is2FABiometricsEnabled: Boolean? = null,
    val notificationToken: String? = null,
    val isAllowNotification: String? = null,
    val oldPin: String? = null,
    val newPin: String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null,

    ) : NewRequestBody()
