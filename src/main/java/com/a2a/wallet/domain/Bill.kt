/*
 * Holds one biller account and its current bill details as a data class that two JSON libraries
 * can map: kotlinx serialization through the class annotation, and Gson through the SerializedName
 * annotations. Every property has a default, so an instance can be built from input missing any
 * field, and many properties are var and can be changed after construction.
 */
package com.a2a.wallet.domain

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because every constructor parameter has a default, kotlinx serialization treats each key as
 * optional when decoding. The SerializedName annotations affect only Gson, which reads either the
 * primary or the alternate key spelling but writes the primary name.
 */
@Serializable
data class Bill(
    val id: Long = 0,
    var billerCode: String = "",
    var serviceType: String = "",
    var billingNumber: String = "",
    var category: String = "",
    var billerName: String = "",

    @SerializedName(value = "nickname", alternate = ["nickName"])
    var nickname: String = "",
    var billerEDesc: String = "",
    var billerADesc: String = "",
    var billingNo: String? = null,

    @SerializedName(value = "serviceTypeEDesc", alternate = ["serviceTypeAdesc"])
    var serviceTypeEDesc: String? = "",

    @SerializedName(value = "serviceTypeADesc", alternate = ["serviceTypeEdesc"])
    var serviceTypeADesc: String? = "",
    var isPostPaid: Boolean? = null,
    val dueAmount: Double? = 0.0,
    val inqRefNo: String? = null,
    val billNumber: String? = null,
    var fees: String? = null,
    val allowPart: Boolean? = null,
    val lower: Double? = null,
    val upper: Double? = null,
    val address: String? = null,
    var paidAmount: Double? = null,
    // UI selection state, not part of the serialized form
    @Transient
    var selected: Boolean = false,
    val customerName: String? = null,
    val invoiceId: String? = null,
    val mobileNumber: String? = null,
    val pendingAmount: String? = null,
    val state: Int? = null,
    var dateFlag: String? = null,
    var description: String? = null,
    val denomination: String? = null,
    val transactionHistory: List<BillHistoryItem> = emptyList()
)
