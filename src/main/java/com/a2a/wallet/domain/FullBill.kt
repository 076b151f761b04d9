/*
 * Serializable bill info plus its payment details, with result defaulting to empty.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class FullBill(
    val info : Bill,
    val payment : BillPaymentInfo,
    val result : String = ""
)
