/*
 * Carries one ATM record for kotlinx.serialization; no property has a default, so each is required
 * when decoding.
 */
package com.a2a.wallet.data_source.temp.new_.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name drops the package's underscore.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.dto.ATMRemoteEntity")
data class ATMRemoteEntity(
    val id: Long,
    val eDesc: String,
    val aDesc: String,
    val phoneNumber: String,
    val openingHours: String,
    val serviceName: String,
    val aValue: String,
    val eValue: String
)
