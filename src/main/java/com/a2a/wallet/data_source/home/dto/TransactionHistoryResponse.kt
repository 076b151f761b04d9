/*
 * One page of transactions with its size, number, total transaction count and total page count.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.data_source.temp.dto.response.TransactionRemoteEntity

data class TransactionHistoryResponse(
    val transactionHistory: List<TransactionRemoteEntity>,
    val PageSize: Int,
    val PageNumber: Int,
    val TotalTransaction: Int,
    val totalPage: Int,
)
