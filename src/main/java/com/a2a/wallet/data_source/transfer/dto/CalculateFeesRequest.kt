/*
 * Carries the customer and the receiver, given by id or alias, for the fee and alias calls;
 * receiverId and receiverAlias are the only mutable fields.
 */
package com.a2a.wallet.data_source.transfer.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User

data class CalculateFeesRequest(
    val custProfile: User,
    var receiverId: String? = null,
    var receiverAlias: String? = null,
    val serviceName: String,
    val name: String? = "",
    val transaction: TransactionRequest? = null,
    val bankCode: String? = null,
    val purpose: String? = null,
)
