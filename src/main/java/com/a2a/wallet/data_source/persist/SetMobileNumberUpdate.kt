/*
 * Returns a preferences copy whose userMobile holds the passed userId value.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setMobileNumberUpdate(userId: String): UserPreferences =
    copy(userMobile = userId)
