/*
 * Serializable pair of display text and its underlying value.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class ElementTypeConfig(val text: String, val value: String) {
    /**
     * String form is the text alone; value is left out.
     */
    override fun toString(): String {
        return text
    }
}
