package com.a2a.wallet.domain.ui

import kotlinx.serialization.Serializable

/**
 * One money movement as the screens build it and the transfer, fees and confirmation steps read
 * it: who receives, how much, under which service, and the server's answer (fees, total,
 * reference number). Serializable so it can travel as a route argument.
 */
@Serializable
data class TransferData(
    val receiver: String = "",
    val amount: String = "",
    val srvID: String = "",
    val fees: String? = null,
    val totalAmount: String? = null,
    val referenceNumber: String? = null,
    val mobileNumber: String? = null,
    val description: String? = null,
    val receiverName: String? = null,
    val receiverAccount: String? = null,
    val currency: String? = null,
    val subCode: String? = null,
    val reason: String? = null,
    val type: String? = null,
    val name: String? = null,
    val bankCode: String? = null,
    val purposePaymentCode: String? = null,
    val note: String? = null
)
