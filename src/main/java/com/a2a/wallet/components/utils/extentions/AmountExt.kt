package com.a2a.wallet.components.utils.extentions

import java.util.Locale

/**
 * An amount as the confirmation rows show it: two decimals, Latin digits.
 */
fun Double.formatAmount(): String = String.format(Locale.ENGLISH, "%.2f", this)
