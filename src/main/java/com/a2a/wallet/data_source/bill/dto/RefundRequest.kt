/*
 * Gson-mapped body that names an original transaction ID and an amount, both as strings.
 */
package com.a2a.wallet.data_source.bill.dto

import com.google.gson.annotations.SerializedName

data class RefundRequest(
    @SerializedName("transaction")
    var transaction: Transaction? = Transaction()
) {
    /**
     * Both fields default to empty strings, so RefundRequest() serializes blank values, not nulls.
     */
    data class Transaction(
        @SerializedName("amount")
        var amount: String? = "",
        @SerializedName("originalTransactionId")
        var originalTransactionId: String? = ""
    )
}
