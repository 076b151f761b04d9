/*
 * Models one biller service from a remote response, with paired description, label and short-name
 * text and display flags.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.domain.TypeConfig
import kotlinx.serialization.Serializable

/**
 * Only denominations may decode as null, and no field has a default value.
 */
@Serializable
data class OTPBillerServiceItemRemoteEntity(
    val code: String,
    val eDesc: String,
    val aDesc: String,
    val eLabel: String,
    val aLabel: String,
    val enShortName: String,
    val arShortName: String,
    val isPostPaid: Boolean,
    val shouldShowDenomination: Boolean,
    val shouldShowReferenece: Boolean,
    val denominations: List<OTPServiceDenominationItemRemoteEntity>?,
    val srvTypeConfig: TypeConfig,
)
