/*
 * Returns a copy with only bankCode replaced, leaving the receiver unchanged.
 */
package com.a2a.wallet.data_source.persist

fun UserPreferences.withBankCode(
    bankCode: String,
): UserPreferences {
    return copy(bankCode = bankCode)
}
