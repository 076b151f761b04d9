/*
 * Carries one-time payment data: the customer profile, plus a biller category and service name
 * that default to empty strings.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name spells the package as new, not new_.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.OneTimePaymentRequestBody")
data class OneTimePaymentRequestBody(
    val custProfile: UserRemoteEntity,
    val billerCategory: String = "",
    val serviceName: String = ""
) : NewRequestBody()
