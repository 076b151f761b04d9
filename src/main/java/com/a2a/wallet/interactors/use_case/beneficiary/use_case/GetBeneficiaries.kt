/*
 * Fetches the current user's beneficiaries as a cold flow of Resource states. Each collection
 * emits a started Loading, calls the repository for the cached user, and on an Ok result caches
 * every beneficiary before emitting them as Success. API errors become an error resource, thrown
 * exceptions a Failure, and a plain Loading is emitted last.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository
import com.a2a.wallet.interactors.Fundamentals
import com.a2a.wallet.data_source.beneficiary.dto.BeneficiariesResponse
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import com.a2a.wallet.domain.Beneficiary
import app.model2.ProgressBarState
import app.model2.ResultState
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBeneficiaries(
    private val fundamentals: Fundamentals,
    private val beneficiaryRepository: BeneficiaryRepository
) {

    fun execute(): Flow<Resource<List<Beneficiary>>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // A missing cached user throws here, and the catch below turns that into a Failure.
            val user =  fundamentals.caches.userCache.getCurrentUser()!!
            beneficiaryRepository.getBeneficiaries(
                user = user
            )!!.let {
                // The body is parsed before the result state is checked, so a malformed body also
                // ends in the catch.
                val retreivedItems = it.body<BeneficiariesResponse>().beneficiaries
                if (it.resultState() == ResultState.Ok.INSTANCE) {
                    // Each item is cached before Success is emitted, so collectors receiving it
                    // find the items already stored.
                    retreivedItems.map { it.toDomain() }.forEach {
                        fundamentals.caches.beneficiaryCache.insert(
                            beneficiary = it
                        )
                    }
                    emit(Resource.Success(retreivedItems.map { it.toDomain() }))
                } else {
                    emit(handleAPIError(it.ErrorMsg))
                }
            }
        } catch (ex: Exception) {
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(ex.message ?: "Unknown Error!"))
            )
        } finally {
            emit(Resource.Loading())
        }

    }

}
