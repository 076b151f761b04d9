/*
 * Serializable billing-number layout with a list of field configs, their count, a separator string
 * and optional text.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class BillingNumber(
    val field: List<FieldTypeConfig>,
    val fieldsCount: Int,
    val separator: String,
    val text: String? = null,
)
