/*
 * Returns a preferences copy with token replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setTokenUpdate(token: String): UserPreferences =
    copy(
        token = token,
    )
