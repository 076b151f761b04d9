/*
 * Serializable response carrying bills; the list defaults to empty when absent.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class BillsResponseBody(
    var bills: List<BillRemoteEntity> = emptyList()
) : ResponseBody()
