/*
 * Plain data holder for one bulk payment, with due amount, fees, lower and upper all defaulting to
 * 0.0 when omitted.
 */
package com.a2a.wallet.domain

data class BulkPayment(
    val inqRefNo: String,
    val isPostPaid: Boolean,
    val billingNo: String,
    val dueAmount: Double = 0.0,
    val fees: Double = 0.0,
    val allowPart: Boolean,
    val lower: Double = 0.0,
    val upper: Double = 0.0
)
