/*
 * Serializable wrapper for the element configs that FieldTypeConfig holds as list.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class ListFieldTypeConfig(
    val element: List<ElementTypeConfig>
)
