package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * What an inquiry returned for one bill, and what the user pays for it: the amount to pay and the
 * fees added to it.
 */
@Serializable
data class BillPaymentInfo(
    val refno: String = "",
    val billingNumber: String = "",
    val dueAmount: Double = 0.0,
    val fees: Double = 0.0,
    val allowPart: Boolean = false,
    val isPostPaid: Boolean = false,
    val lower: Double = 0.0,
    val upper: Double = 0.0,
    val amountToPay: Double = 0.0,
    val walletFees: Double = 0.0,
    val serviceFees: Double = 0.0,
    val particularAliasCode: Double = 0.0,
    val total: Double? = null
)
