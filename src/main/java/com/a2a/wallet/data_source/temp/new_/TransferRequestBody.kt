package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a transfer or a payment-request confirmation: who sends, to whom, the amount and the
 * authentication. Absent fields are left out of the request.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.TransferRequestBody")
data class TransferRequestBody(
    val custProfile: UserRemoteEntity? = null,
    val serviceName: String? = null,
    val channelId: String? = null,
    val reason: String? = null,
    val receiver: String? = null,
    val paymentReceiver: String? = null,
    val authenticate: RequestAuthentication? = null,
    val transaction: TransactionRemoteEntity? = null,
    val qrValue: String? = null,
) : NewRequestBody()
