/*
 * Returns a copy with only bankName replaced, leaving the receiver unchanged.
 */
package com.a2a.wallet.data_source.persist

fun UserPreferences.withBankName(
    bankName: String,
): UserPreferences {
    return copy(bankName = bankName)
}
