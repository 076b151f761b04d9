/*
 * Returns a preferences copy storing the expiry string as given, unparsed.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setTokenExpireDateUpdate(expireDate: String): UserPreferences =
    copy(
        tokenExpireDate = expireDate,
    )
