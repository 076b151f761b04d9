/*
 * Mutable, kotlinx-serializable record of one dashboard service, with its enabled and transfer
 * flags.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

@Serializable
data class DashboardService(
    var id: String,
    var name: String,
    var code: String,
    var enabled: Boolean,
    var isTransfer: Boolean
)
