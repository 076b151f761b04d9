package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a transaction-history page: the customer and the query's filters and paging.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.TransactionsRequestBody")
data class TransactionsRequestBody(
    val custProfile: UserRemoteEntity? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val dateTo: String? = null,
    val dateFrom: String? = null,
    val contains: String? = null,
    val transactionType: String? = null,
) : NewRequestBody()
