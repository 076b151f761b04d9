package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * The wallet's currency: its code and the symbol shown beside amounts.
 */
@Serializable
data class WalletCurrency(
    val code: String,
    val symbol: String,
)
