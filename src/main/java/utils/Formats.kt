package utils

import validation.ValidationUtils

/**
 * Three decimals with '.' as the separator on any device locale: 5.0 gives "5.000".
 */
fun Double.formatAmount(): String = ValidationUtils.formatAmount(this)

/** A PIN is four digits. */
fun isPinValid(pin: String): Boolean = Regex("\\d{4}").matches(pin)
