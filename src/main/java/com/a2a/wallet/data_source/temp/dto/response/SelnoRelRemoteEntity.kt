/*
 * Serializable bill entity where every field has a default, so JSON with missing keys still
 * decodes.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelnoRelRemoteEntity(
    val billerCode: String = "",
    val isPostPaid: Boolean? = null,
    val serviceType: String = "",
    @SerialName("billingNumber")
    val billingNo: String = "",
    val dateFlag: String = "",
    val paidAmount: Double = -1.0,
    )
