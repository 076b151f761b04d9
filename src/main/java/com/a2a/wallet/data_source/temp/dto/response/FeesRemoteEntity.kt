/*
 * Carries a fee quote: totals, fee split, service ID and optional merchant details.
 */
package com.a2a.wallet.data_source.temp.dto.response

data class FeesRemoteEntity(
    val totalAmount: Double,
    val amount: Double,
    val fees: Double,
    val receiverFees: Double,
    val srvID: String,
    val merchantDetails: MerchantDetails?
) : ResponseBody()
