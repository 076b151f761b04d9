/*
 * Request body that pairs a step number with an optional customer profile and an optional
 * beneficiary.
 */
package com.a2a.wallet.data_source.beneficiary.dto

import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.User

data class BeneficiaryRequest(
    val stepNumber: String,
    val custProfile: User? = null,
    val beneficiary:Beneficiary? = null
) {
}
