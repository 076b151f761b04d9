/*
 * Sends a nickname change for one bill on behalf of the cached current user, and reports progress
 * and outcome as a cold Flow of Resource values. Nothing runs until the flow is collected. It then
 * emits a started Loading state, followed by a Success or Failure. Last comes a plain Loading
 * state from the finally block, so the progress indicator is closed on every path.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.BillRepository
import com.a2a.wallet.data_source.bill.dto.EditBillNicknameRequest
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.Bill
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditBill(
    private val userCache: UserCache,
    private val billRepository: BillRepository
) {

    fun execute(bill: Bill): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // If no user is cached, the !! throws, and the catch block turns that into a Failure
            // before the closing Loading.
            val currentUser = userCache.getCurrentUser()!!

            val response = billRepository.editBillNickname(
                EditBillNicknameRequest(
                    currentUser,
                    bill = bill
                )
            )

            // Only a ResultState.Ok.INSTANCE counts as success; any other state shows the response's own
            // message in the default dialog style.
            if (response.resultState() is ResultState.Ok) {
                emit(Resource.Success())
            } else {
                emit(
                    Resource.Failure(
                        UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(response.message().message, DialogStyle.DefaultStyle.INSTANCE))
                    )
                )
            }
        } catch (e: Exception) {
            // Catches exceptions from the cache, the request build or the repository call, and
            // falls back to fixed text when the exception has no message.
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        }
        finally {
            emit(Resource.Loading())
        }
    }
}
