/*
 * Holds per-bill payment results; the list is nullable, so callers must handle null.
 */
package com.a2a.wallet.data_source.bill.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestPaymentResponse(
    val billPaymentPayResult: List<PaymentMessage>?
)
