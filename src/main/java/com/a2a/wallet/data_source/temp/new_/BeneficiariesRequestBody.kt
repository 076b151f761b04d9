/*
 * Beneficiary request body: a required step number, with an optional customer profile and
 * beneficiary that default to null.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.temp.dto.response.BeneficiaryRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the serialized name to the "new" spelling, so moving or renaming
 * this class keeps it.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.BeneficiariesRequestBody")
data class BeneficiariesRequestBody(
    val stepNumber: String,
    val custProfile: UserRemoteEntity? = null,
    val beneficiary: BeneficiaryRemoteEntity? = null,
) : NewRequestBody()
