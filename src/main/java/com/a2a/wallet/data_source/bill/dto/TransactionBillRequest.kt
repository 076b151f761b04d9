/*
 * Carries a bill payment's total amount and total fees, both as Doubles.
 */
package com.a2a.wallet.data_source.bill.dto

class TransactionBillRequest(
    val totalAmountPay: Double,
    val totalFeesAmount: Double,
)
