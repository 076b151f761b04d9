/*
 * Two string values for one currency; equality compares both.
 */
package com.a2a.wallet.data_source.home.dto

data class Currency(
    val aValue: String,
    val eValue: String,
)
