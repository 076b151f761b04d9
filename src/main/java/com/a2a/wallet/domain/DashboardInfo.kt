/*
 * Serializable dashboard snapshot: a numeric balance, its currency, a services list and a
 * new-notifications flag.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class DashboardInfo(
    val balance: Double,
    val currency: WalletCurrency,
    val services: List<DashboardService>,
    val isThereNewNotifications: Boolean
)
