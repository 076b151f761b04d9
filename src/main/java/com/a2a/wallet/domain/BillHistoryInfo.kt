/*
 * Groups a bill's identifying fields with its list of past payment records.
 */
package com.a2a.wallet.domain

data class BillHistoryInfo(
    val serviceType:String,
    val billingNo: String,
    val inqRefNo: String,
    val custInfoFlag:Boolean,
    val history:List<BillPaymentInfo>
)
