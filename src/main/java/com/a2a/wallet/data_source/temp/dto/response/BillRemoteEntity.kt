/*
 * Holds one bill record as a kotlinx-serializable data class; every property has a default, so
 * decoding accepts input with missing keys.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * Missing numeric keys decode to -1.0 rather than 0, so a real zero amount stays distinguishable;
 * description is the only mutable, nullable property.
 */
@Serializable
data class BillRemoteEntity(
    val billerCode : String = "",
    val serviceType: String = "",
    val billingNo : String = "",
    val nickName : String = "",
    val billerEDesc : String = "",
    val billerADesc : String = "",
    val serviceTypeEDesc : String = "",
    val serviceTypeADesc : String = "",
    val inqRefNo: String = "",
    val isPostPaid : Boolean = false,
    val dueAmount: Double = -1.0,
    val fees : Double = -1.0,
    val allowPart: Boolean = false,
    val lower : Double = -1.0,
    val upper: Double = -1.0,
    val transactionHistory: List<String> = emptyList(),
    val dateFlag : String = "",
    val paidAmount : Double = -1.0,
    var description: String? = null,
)
