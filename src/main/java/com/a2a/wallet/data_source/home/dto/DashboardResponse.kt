/*
 * Balance, services, currency, wallet type and unread count for a dashboard, with optional bank
 * details.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.domain.DashboardService
import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    val availableBalance: Double,
    val availableServices: List<DashboardService>,
    val currency: Currency,
    val isBasicWallet: Boolean,
    val numberOfUnreadNotifications: Int,
    @SerializedName("IBAN")
    val iban: String? = "",
    val bankCode: String? = "",
    val bankName: String? = "",
)
