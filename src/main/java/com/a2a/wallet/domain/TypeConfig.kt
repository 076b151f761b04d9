package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * A biller service's input configuration: the fields that make up its billing number.
 */
@Serializable
data class TypeConfig(
    val billingNumber: BillingNumber? = null
)
