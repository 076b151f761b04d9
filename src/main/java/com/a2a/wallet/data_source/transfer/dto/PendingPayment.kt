/*
 * Holds one pending payment's details as strings; each defaults to empty, so serialized data
 * missing fields still decodes.
 */
package com.a2a.wallet.data_source.transfer.dto

import kotlinx.serialization.Serializable

@Serializable
data class PendingPayment(
    var transactionId: String = "",
    var amount: String = "",
    var name: String = "",
    var alias: String = "",
    var fees: String = "",
    var totalAmount: String = ""
)
