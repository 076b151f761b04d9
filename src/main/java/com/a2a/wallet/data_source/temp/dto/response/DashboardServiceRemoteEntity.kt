/*
 * Serializable dashboard service record with id, name, code and flags for enabled and transfer
 * status.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class DashboardServiceRemoteEntity(
    val id: String,
    val name: String,
    val code: String,
    val enabled: Boolean,
    val isTransfer: Boolean
)
