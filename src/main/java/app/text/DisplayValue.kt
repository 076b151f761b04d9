package app.text

/**
 * The text a profile row shows for a value: a dash when it is missing or blank.
 */
fun String?.toDisplayValue(): String = if (isNullOrBlank()) "-" else this
