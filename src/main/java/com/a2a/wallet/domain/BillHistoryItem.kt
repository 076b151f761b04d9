/*
 * One bill payment history row for kotlinx.serialization, whose serialized keys are the property
 * names exactly as written.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class BillHistoryItem(
    var JOEBPPSTrx: String,
    var BankCode: Int,
    var DueAmount: Double,
    var PaidAmt: Double,
    var PmtStatus: String,
    var ProcessDate: String
)
