/*
 * Wraps pending payments in a list that is empty unless one is supplied.
 */
package com.a2a.wallet.data_source.transfer.dto

data class PendingRequestResponse(
    val requests: List<PendingPayment> = listOf(),
)
