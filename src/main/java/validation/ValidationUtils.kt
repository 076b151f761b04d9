package validation

import java.util.Locale

/**
 * Field checks shared by the screens. A mobile number is a Jordanian mobile: 07 and eight digits,
 * the leading 0 optional (the form the wallet server accepts).
 */
object ValidationUtils {
    /**
     * matches() needs the whole text to fit. 0791234567 and 791234567 pass; a space, a plus sign
     * or an extra digit fails.
     */
    private val mobileRegex = Regex("0?7\\d{8}")

    /**
     * The regex is compiled once when the object loads and then reused. There is no trimming, so a
     * trailing space fails.
     */
    fun isValidMobileNumber(mobile: String): Boolean = mobileRegex.matches(mobile)

    fun isValidMobile(mobile: String): Boolean = isValidMobileNumber(mobile)

    /** A PIN is four digits. */
    fun isValidPinCode(pin: String): Boolean = pin.matches(Regex("\\d{4}"))

    /** A new password: see [isPasswordValid]. */
    fun isValid(password: String): Boolean = password.isPasswordValid()

    /** Amounts are shown with three decimals (JOD), e.g. 12.000. */
    fun formatAmount(amount: Double): String = String.format(Locale.ROOT, "%.3f", amount)

    /** The balance as the dashboard shows it: an amount with three decimals. */
    fun validateBalance(balance: Double): String = formatAmount(balance)
}

/** At least 8 characters with an upper-case and a lower-case letter, a digit and a symbol. */
fun String.isPasswordValid(): Boolean =
    Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,}$").matches(this)

/** A required field: not empty and not only spaces. */
fun isFilled(text: String): Boolean = text.isNotBlank()

/** Letters of any language and spaces, e.g. a place or a profession. */
fun isValidName(text: String): Boolean = text.isNotBlank() && Regex("^[\\p{L} ]+$").matches(text)
