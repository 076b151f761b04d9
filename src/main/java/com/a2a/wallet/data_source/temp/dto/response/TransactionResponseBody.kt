/*
 * Serializable page of transaction history from the response body; paging counters default to zero
 * when absent.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class TransactionResponseBody(
    var transactionHistory: List<TransactionRemoteEntity> = emptyList(),
    var PageNumber: Int = 0,
    var PageSize: Int = 0,
    var TotalPage: Int = 0,
    var TotalTransaction: Int = 0
) : ResponseBody()
