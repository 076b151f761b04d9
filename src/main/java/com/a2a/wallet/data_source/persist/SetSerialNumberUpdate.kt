/*
 * Returns a preferences copy with serialNumber replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setSerialNumberUpdate(serialNumber: String): UserPreferences =
    copy(serialNumber = serialNumber)
