/*
 * Returns a preferences copy with merchantUserName replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setMerchantUsernameUpdate(userName: String): UserPreferences =
    copy(merchantUserName = userName)
