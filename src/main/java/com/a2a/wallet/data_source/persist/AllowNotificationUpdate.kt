/*
 * Returns a copy of the preferences with only allowNotification replaced.
 */
package com.a2a.wallet.data_source.persist

fun UserPreferences.withAllowNotification(
    isAllowed: Boolean,
): UserPreferences {
    return copy(allowNotification = isAllowed)
}
