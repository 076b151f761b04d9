package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * The raw receiver stays private but is still serialized. Read it through getReceiver(), which
 * prefers a non-empty billingNumber. A "Phone-Recharge" receiver makes extraData the operator;
 * otherwise a non-empty extraData is the biller name. Both are null when extraData is empty and
 * the receiver differs.
 */
@Serializable
data class Transaction(
    private val receiver: String,
    var id: Long,
    var descriptionEn: String,
    var descriptionAr: String,
    var descriptionFr: String,
    var amount: Double,
    var sender: String,
    var date: String,
    val extraData: String,
    val billingNumber: String,
    var time: String,
    var fees: Double,
    var total: String,
    var transactionType: String,
    var referenceNumber: String? = "",
    var originalReferanceNumber:String? = ""

    ) {
    /**
     * Returns the appropriate receiver:
     * If billingNumber is not empty, use it; otherwise, use the receiver from JSON.
     */
    fun getReceiver(): String = if (billingNumber.isEmpty()) receiver else billingNumber

    /**
     * Returns biller name:
     * If receiver (raw) is not "Phone-Recharge" and extraData is not empty, return extraData; otherwise null.
     */
    val billerName: String?
        get() = if (receiver != "Phone-Recharge" && extraData.isNotEmpty()) extraData else null

    /**
     * Returns operator:
     * If receiver (raw) is "Phone-Recharge", return extraData; otherwise null.
     */
    val operator: String?
        get() = if (receiver == "Phone-Recharge") extraData else null
}
