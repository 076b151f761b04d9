/*
 * Holds one serializable biller record with paired descriptions, short names and logos, contact
 * fields, a type and nested service type entries.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * Every property is non-null with no default, so decoding fails if any key is missing or null.
 */
@Serializable
data class OTPBillerItemRemoteEntity(
    val code: String,
    val eDesc: String,
    val aDesc: String,
    val enShortName: String,
    val arShortName: String,
    val type: String,
    val website: String,
    val email: String,
    val phone: String,
    val arLogo: String,
    val enLogo: String,
    val serviceTypes: List<OTPBillerServiceItemRemoteEntity>
)
