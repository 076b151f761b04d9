/*
 * Adds a beneficiary for the current user and reports progress and outcome as a Flow of Resource
 * values. execute emits a started loading state and then asks the repository to add the
 * beneficiary. On an Ok result it refetches the user's beneficiary list, caches each entry and
 * emits a dialog component with the success style. A non-Ok result goes through handleAPIError,
 * and a thrown exception becomes a message component. A final Loading emission closes every path.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.data_source.beneficiary.dto.BeneficiariesResponse
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import com.a2a.wallet.domain.Beneficiary
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddBeneficiary(
    private val beneficiaryRepository: BeneficiaryRepository,
    private val beneficiaryCache: BeneficiaryCache,
    private val userCache: UserCache
) {
    fun execute(beneficiary: Beneficiary): Flow<Resource<Unit>?> = flow {
        try {
            try {
                emit(Resource.Loading<Unit>(ProgressBarState.Started.INSTANCE))
                // If no user is cached, the !! operator throws, and the catch below turns that
                // into a failure message.
                val user = userCache.getCurrentUser()!!
                val response = beneficiaryRepository.addBeneficiary(user, beneficiary)!!

                if (response.resultState() == ResultState.Ok.INSTANCE) {
                    val beneficiaries = beneficiaryRepository.getBeneficiaries(user)!!.body().beneficiaries

                    beneficiaries.forEach {
                        beneficiaryCache.insert(it.toDomain())
                    }

                    // The dialog shows the server's response message under the caption pair passed
                    // in UiCaption.
                    emit(
                        Resource.Failure<Unit>(
                            UiComponent.Detailed(UiCaption("\u0646\u062c\u0627\u062d", "Success"), ResponseMessage(response.message().message, DialogStyle.Success.INSTANCE), null, null, true)
                        )
                    )
                } else {
                    emit(handleAPIError<Unit>(response.ErrorMsg))
                }
            } catch (e: Exception) {
                // Catches any Exception from the calls above, including the ones thrown by the !!
                // operators.
                emit(
                    Resource.Failure<Unit>(
                        UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error!")
                    )
                )
            }
        } finally {
            // This runs after success, API error or exception, so the last value collectors
            // receive is always a Loading built with its default argument.
            emit(Resource.Loading<Unit>())
        }
    }
}
