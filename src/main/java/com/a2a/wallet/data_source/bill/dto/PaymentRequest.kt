/*
 * Wraps the customer profile, a generic bill list and auth; isGimtel defaults to true and
 * transaction to null.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.User
import app.model2.Auth

class PaymentRequest<T>(
    val custProfile: User,
    val bills: List<T>,
    val authenticate: Auth,
    val isGimtel: Boolean? = true,
    val transaction: TransactionBillRequest? = null
)
