/*
 * Request body that pairs the customer profile and required authentication with a receiver id and
 * bank name and code; transaction is optional.
 */
package com.a2a.wallet.data_source.cash.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User
import app.model2.Auth

class RequestIBAN(
    val custProfile: User,
    val authenticate: Auth,
    val transaction: TransactionRequest? = null,
    val receiverId: String,
    val bankName: String,
    val bankCode: String,
)
