/*
 * Models a cash request as a NewRequestBody subtype; every field defaults to null, so callers fill
 * in only the parts a request needs.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName string, not the Kotlin class name, identifies this subtype when it is serialized
 * polymorphically.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.CashRequestBody")
data class CashRequestBody(
    val mobileNumber: String? = null,
    val custProfile: UserRemoteEntity? = null,
    val serviceName: String? = null,
    val authenticate: RequestAuthentication? = null,
    val transaction: TransactionRemoteEntity? = null,
) : NewRequestBody()
