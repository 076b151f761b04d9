/*
 * Returns a preferences copy with password replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setPasswordUpdate(password: String): UserPreferences =
    copy(password = password)
