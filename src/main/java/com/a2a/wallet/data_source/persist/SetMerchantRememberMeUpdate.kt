/*
 * Returns a preferences copy with merchantRememberMe set, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setMerchantRememberMeUpdate(rememberMe: Boolean): UserPreferences =
    copy(merchantRememberMe = rememberMe)
