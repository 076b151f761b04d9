/*
 * Bundles a customer profile, a nullable pending payment, a transaction and authentication into
 * one request that updates a pending request.
 */
package com.a2a.wallet.data_source.transfer.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User

import app.model2.Auth

class UpdatePendingRequestRequest(
    var custProfile: User,
    var request: PendingPayment?,
    var transaction: TransactionRequest,
    var authenticate: Auth
)
