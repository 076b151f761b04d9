/*
 * Sends beneficiary add, update, delete and list operations to a remote service over HTTP. Each
 * method builds a BeneficiaryRequest with an action code and the user, has the RequestFactory wrap
 * it for Service.Beneficiary, posts it, and reads the reply as a BaseResponse. The methods share
 * no state.
 */
package com.a2a.wallet.data_source.beneficiary

import com.a2a.wallet.data_source.beneficiary.dto.BeneficiariesResponse
import com.a2a.wallet.data_source.beneficiary.dto.BeneficiaryRequest
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.User
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * These action codes go inside every request so that one service can tell the four operations
 * apart.
 */
const val ADD_BENEFICIARY = "1"
const val UPDATE_BENEFICIARY = "2"
const val DELETE_BENEFICIARY = "3"
const val LOAD_BENEFICIARY = "4"

class BeneficiaryRepositoryImpl(
    private val client: HttpClient,
    private val requestFactory: RequestFactory
) : BeneficiaryRepository {
    override suspend fun addBeneficiary(
        user: User,
        beneficiary: Beneficiary
    ): BaseResponse<Nothing> {
        // The post block sets only the body, so the target URL and headers come from the
        // HttpClient's own setup.
        val payload = requestFactory.createNewRequest(BeneficiaryRequest(ADD_BENEFICIARY, user, beneficiary), Service.Beneficiary)
        return client.post { setBody(payload) }.body()
    }

    override suspend fun updateBeneficiary(
        user: User,
        beneficiary: Beneficiary
    ): BaseResponse<Nothing> {
        val payload = requestFactory.createNewRequest(BeneficiaryRequest(UPDATE_BENEFICIARY, user, beneficiary), Service.Beneficiary)
        return client.post { setBody(payload) }.body()
    }

    override suspend fun deleteBeneficiary(
        user: User,
        beneficiary: Beneficiary
    ): BaseResponse<Nothing> {
        val payload = requestFactory.createNewRequest(BeneficiaryRequest(DELETE_BENEFICIARY, user, beneficiary), Service.Beneficiary)
        return client.post { setBody(payload) }.body()
    }

    override suspend fun getBeneficiaries(user: User): BaseResponse<BeneficiariesResponse> {
        // Listing sends only the user and the load code, and its reply is read as
        // BeneficiariesResponse rather than Nothing.
        val payload = requestFactory.createNewRequest(BeneficiaryRequest(LOAD_BENEFICIARY, user), Service.Beneficiary)
        return client.post { setBody(payload) }.body()
    }
}
