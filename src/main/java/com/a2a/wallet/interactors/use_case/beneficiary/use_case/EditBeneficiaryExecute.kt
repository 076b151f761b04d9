/*
 * Sends an edited beneficiary to the repository for the current user and reports each stage as a
 * Resource value passed to a caller-supplied emit function. asFlow wraps collect in a cold Flow.
 * On an Ok result, the edited object is written to the local cache before any message is shown.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.domain.Beneficiary
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditBeneficiaryExecute(
    private val dependencies: EditBeneficiary,
    private val beneficiary: Beneficiary
) {

    fun asFlow(): Flow<Resource<*>> = flow { collect { emit(it) } }

    suspend fun collect(emit: suspend (Resource<*>) -> Unit) {

        emit(Resource.Loading<Boolean>(ProgressBarState.Started.INSTANCE))

        try {

            // A null current user throws here and is reported by the catch block.
            val curUser = dependencies.userCache.getCurrentUser()!!

            // region task load the data

            val response = dependencies.beneficiaryRepository.updateBeneficiary(
                beneficiary = beneficiary,
                user = curUser
            )!!

            // endregion task load the data

            if (response.resultState() != ResultState.Ok.INSTANCE) {
                // every result other than Ok is reported through the API error handler
                emit(handleAPIError<Boolean>(response.ErrorMsg))
            } else {
                // The cache receives the object that was sent, not data taken from the response.
                dependencies.beneficiaryCache.insert(beneficiary)
                val text = UiCaption("نجاح", "Success")
                // The confirmation dialog is wrapped in a Failure resource, so its meaning comes
                // from the Detailed component rather than from the resource type.
                emit(
                    Resource.Failure<Boolean>(
                        UiComponent.Detailed(text, ResponseMessage(response.message().message, DialogStyle.Default.INSTANCE), null, null, true)
                    )
                )

                // Success is emitted after the dialog, so a collector sees the message before the
                // completion signal.
                emit(Resource.Success<Boolean>())

            }

        } catch (e: Exception) {
            emit(
                Resource.Failure<Boolean>(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error!"))
            )
        } finally {
            // This runs after every outcome, so the started progress state is closed last.
            emit(Resource.Loading<Boolean>())

        }
    }
}
