package com.a2a.wallet.data_source.common.dto

/**
 * The transaction part of a request body: the amount and, for transfers, the reason.
 */
data class TransactionRequest(
    val amount: Double,
    val reason: String? = null
)
