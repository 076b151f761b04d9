/*
 * Asks for one page of a user's transaction history; the defaults request page 1 with size 10.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.domain.User

class TransactionHistoryRequest(
    val custProfile: User,
    val pageSize: Int = 10,
    val pageNumber: Int = 1,
    val dateTo: String = "",
    val dateFrom: String = "",
    val contains: String = "",
    val transactionType: String = "",
)
