/*
 * One beneficiary decoded from a remote response.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class BeneficiaryRemoteEntity(
    var id: Int = 0,
    var name: String,
    var alias: String? = null,
    var mobileNumber: String? = null,
    var isTrusted: Boolean,
    var image: String,
)
