package validation

import android.util.Patterns

/** Input checks the view models run before a request. */
object ValidationUtils {
    // A phone number as Android's PHONE pattern reads it.
    fun isValidMobileNumber(mobile: String): Boolean = Patterns.PHONE.matcher(mobile).matches()

    // A PIN is four digits.
    fun isValidPinCode(pin: String): Boolean = pin.matches(Regex("\\d{4}"))
}

// A password is accepted when it is not blank.
fun isValidPassword(password: String): Boolean = password.isNotBlank()
