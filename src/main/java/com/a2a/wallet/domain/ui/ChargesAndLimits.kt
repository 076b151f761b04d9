/*
 * Groups charges and limits into one value; constructing it with no arguments uses both defaults.
 */
package com.a2a.wallet.domain.ui

data class ChargesAndLimits(
    val charges: Charges = Charges(),
    val limits: Limits = Limits()
)
