/*
 * The body for one-time payment lookups; each list falls back to empty when the payload leaves it
 * out.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OneTimePaymentResponseBody(
    val categories: List<OTPCategoryItemRemoteEntity>  = emptyList(),
    val billers: List<OTPBillerItemRemoteEntity> = emptyList()
): ResponseBody()
