/*
 * Returns a preferences copy with merchantPassword replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setPasswordMerchantUpdate(password: String): UserPreferences =
    copy(merchantPassword = password)
