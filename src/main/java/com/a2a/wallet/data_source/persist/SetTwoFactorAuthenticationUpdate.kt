/*
 * Returns a preferences copy with the twoFactorAuthentication flag set accordingly.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setTwoFactorAuthenticationUpdate(isEnabled: Boolean): UserPreferences =
    copy(
        twoFactorAuthentication = isEnabled,
    )
