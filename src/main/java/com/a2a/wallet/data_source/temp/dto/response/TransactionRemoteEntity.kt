package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * One row of the transaction history as the server sends it; any field may be missing, and amount
 * and fees come as text that may carry a currency after the number.
 */
@Serializable
data class TransactionRemoteEntity(
    val id: Long? = null,
    val transactionType: String? = null,
    val descriptionEn: String? = null,
    val descriptionAr: String? = null,
    val descriptionFr: String? = null,
    val date: String? = null,
    val time: String? = null,
    val amount: String? = null,
    val fees: String? = null,
    val total: String? = null,
    val sender: String? = null,
    val receiver: String? = null,
    val extraData: String? = null,
    val referenceNumber: String? = null,
    val billingNumber: String? = null,
)
