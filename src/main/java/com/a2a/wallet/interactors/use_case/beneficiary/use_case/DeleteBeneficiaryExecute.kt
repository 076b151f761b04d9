/*
 * Deletes one beneficiary for the current user and reports each stage as a Resource value passed
 * to a caller-supplied emit function. asFlow wraps collect in a cold Flow, so each collection
 * repeats the whole request. The local beneficiary cache changes only after the server answers Ok.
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

class DeleteBeneficiaryExecute(
    private val dependencies: DeleteBeneficiary,
    private val beneficiary: Beneficiary
) {
    fun asFlow(): Flow<Resource<*>> = flow { collect { emit(it) } }

    suspend fun collect(emit: suspend (Resource<*>) -> Unit) {

        emit(Resource.Loading<Boolean>(ProgressBarState.Started.INSTANCE))

        try {

            // A missing current user makes !! throw, and the catch block reports it as a failure
            // message.
            val curUser = dependencies.userCache.getCurrentUser()!!

            // region task load the data



            val response = dependencies.beneficiaryRepository.deleteBeneficiary(
                curUser,
                beneficiary
            )!!

            // endregion task load the data

            if (response.resultState() != ResultState.Ok.INSTANCE) {
                // every result other than Ok is reported through the API error handler
                emit(handleAPIError<Boolean>(response.ErrorMsg))
            } else {
                // The cached copy is removed by id only on success, so a failed call leaves the
                // cache untouched.
                dependencies.beneficiaryCache.delete(beneficiary.id)
                val text = UiCaption("نجاح", "Success")
                // The success text travels inside a Failure resource as a Detailed dialog, and no
                // Success value follows it.
                emit(
                    Resource.Failure<Boolean>(
                        UiComponent.Detailed(text, ResponseMessage(response.message().message, DialogStyle.Default.INSTANCE), null, null, true)
                    )
                )
            }

        } catch (e: Exception) {
            emit(
                Resource.Failure<Boolean>(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error!"))
            )
        } finally {
            // This runs after every outcome, so the progress state is closed last.
            emit(Resource.Loading<Boolean>())

        }
    }
}
