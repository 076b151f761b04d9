package com.a2a.wallet.domain

/**
 * Filter and paging for the transaction history request. Serializable so that the filter screen
 * can hand it back through the saved state.
 */
data class TransactionsQuery(
    val dateFrom: String = "",
    val dateTo: String = "",
    val contains: String = "",
    val pageSize: Int = 10,
    val pageNumber: Int = 1,
    val transactionType: String = ""
) : java.io.Serializable
