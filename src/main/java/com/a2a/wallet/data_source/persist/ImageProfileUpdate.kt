/*
 * Returns a copy with imageProfile set to the given string, other fields kept.
 */
package com.a2a.wallet.data_source.persist

fun UserPreferences.withImage(
    image: String,
): UserPreferences {
    return copy(imageProfile = image)
}
