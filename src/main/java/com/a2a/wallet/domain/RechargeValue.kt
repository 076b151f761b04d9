package com.a2a.wallet.domain

/**
 * Equality compares both id and name, but toString returns only the name, so two values can print
 * alike.
 */
data class RechargeValue(
    val id: Int,
    val name: String
) {
    // Shown as its name, e.g. when listed in a picker
    override fun toString(): String = name
}
