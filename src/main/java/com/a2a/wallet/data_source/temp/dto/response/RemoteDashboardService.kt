package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * A dashboard service under the server's own field names.
 */
@Serializable
data class RemoteDashboardService(
    val srvProfileID: String,
    val serviceName: String,
    val srvCode: String,
    val enabled: Boolean,
    val isTransfer: Boolean,
)
