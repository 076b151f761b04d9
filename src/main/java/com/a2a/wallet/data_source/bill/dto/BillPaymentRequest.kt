/*
 * Carries the customer profile and service name for a bill payment; category defaults to null.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.User

data class BillPaymentRequest(
    val custProfile: User,
    val serviceName: String,
    val category: String? = null,
)
