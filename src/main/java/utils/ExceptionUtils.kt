package utils

import android.content.Context
import android.location.LocationManager

/**
 * Nothing is trimmed, so a name with a tab or newline fails both name checks. An unparsable amount
 * counts as zero and fails.
 */
object ExceptionUtils {
    /** Arabic letters and spaces. */
    fun isValidArabicName(name: String): Boolean = name.isNotBlank() && Regex("^[\\u0600-\\u06FF ]+$").matches(name)

    /** Latin letters and spaces. */
    fun isValidEnglishName(name: String): Boolean = name.isNotBlank() && Regex("^[a-zA-Z ]+$").matches(name)

    /** An amount: a number above zero. */
    fun isValid(amount: String): Boolean = (amount.toDoubleOrNull() ?: 0.0) > 0

    /** A nickname's error flag: true when it is shorter than five characters. */
    fun validate(nickname: String): Boolean = nickname.length < 5

    /** Whether the GPS or the network location provider is on. */
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider alone counts as enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
