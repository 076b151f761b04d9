/*
 * Wraps the list of remote beneficiary entities that the server returns.
 */
package com.a2a.wallet.data_source.beneficiary.dto

import com.a2a.wallet.data_source.temp.dto.response.BeneficiaryRemoteEntity

data class BeneficiariesResponse(
    val beneficiaries: List<BeneficiaryRemoteEntity>
)
