package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * What an inquiry says a bill asks: the amounts the biller allows, the fees, and what the user
 * chose to pay with the service fees added to it.
 */
@Serializable
data class BillPaymentInfo(
    val refno: String,
    val minAmount: Double,
    val billingNumber: String,
    val dueAmount: Double,
    val fees: Double,
    val isAllowPartPay: Boolean,
    val isPostPaid: Boolean,
    val amount: Double,
    val amountToPay: Double = 0.0,
    val serviceFees: Double = 0.0,
)
