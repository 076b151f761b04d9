/*
 * Cash service request body with customer profile, optional authentication and transaction;
 * serviceName defaults to ATMCashIn.
 */
package com.a2a.wallet.data_source.cash.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User
import app.model2.Auth

data class CashRequest(
    val serviceName: String = "ATMCashIn",
    val custProfile: User,
    val authenticate: Auth? = null,
    val transaction: TransactionRequest? = null,
)
