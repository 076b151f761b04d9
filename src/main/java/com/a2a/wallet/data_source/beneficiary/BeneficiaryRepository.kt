/*
 * Declares suspending create, read, update and delete calls for a user's beneficiaries. Each call
 * returns a nullable BaseResponse, and only the list call types its payload, as
 * BeneficiariesResponse.
 */
package com.a2a.wallet.data_source.beneficiary

import com.a2a.wallet.data_source.beneficiary.dto.BeneficiariesResponse
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.User

interface BeneficiaryRepository {
    suspend fun addBeneficiary(user: User, beneficiary: Beneficiary): BaseResponse<*>?
    suspend fun getBeneficiaries(user: User): BaseResponse<BeneficiariesResponse>?
    suspend fun updateBeneficiary(user: User, beneficiary: Beneficiary): BaseResponse<*>?
    suspend fun deleteBeneficiary(user: User, beneficiary: Beneficiary): BaseResponse<*>?
}
