/*
 * Bill request body that always carries the customer profile and optionally a service name, a
 * single bill or a list of entries.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.SelnoRelRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.BillRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let callers omit every field except custProfile: empty name, null bill, empty bills
 * list.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.BillsRequestBody")
data class BillsRequestBody(
    val custProfile: UserRemoteEntity,
    val serviceName: String = "",
    val bill: BillRemoteEntity? = null,
    val bills: List<SelnoRelRemoteEntity> = emptyList(),
) : NewRequestBody()
