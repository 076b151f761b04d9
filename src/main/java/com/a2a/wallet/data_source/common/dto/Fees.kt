package com.a2a.wallet.data_source.common.dto

import com.a2a.wallet.data_source.temp.dto.response.MerchantDetails

/**
 * Fees the server computes for a transaction: the amount sent, the sender's fees, the receiver's
 * fees and the total.
 */
data class Fees(
    val totalAmount: Double,
    val amount: Double,
    val fees: Double,
    val receiverFees: Double,
    val srvID: String?,
    val merchantDetails: MerchantDetails?
)
