package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * How a biller service's billing number is entered: its fields and their separator.
 */
@Serializable
data class TypeConfig(
    val billingNumber: BillingNumber? = null,
)
