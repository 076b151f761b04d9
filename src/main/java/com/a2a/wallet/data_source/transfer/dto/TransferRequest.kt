/*
 * Describes a transfer for a customer profile, pairing a transaction with authentication and
 * optional receiver, purpose and note details.
 */
package com.a2a.wallet.data_source.transfer.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User

import app.model2.Auth

data class TransferRequest(
    @Transient
    val srvID: String,
    val custProfile: User,
    var receiverId: String? = null,
    var receiverAlias: String? = null,
    val transaction: TransactionRequest,
    val authenticate: Auth,
    val bankCode: String = "",
    val name: String? = "",
    val extraData: String = "",
    var purpose: String? = null,
    val serviceName: String? = null,
    val note: String? = null,
)
