/*
 * Runs the forgot-password request as a cold flow. It emits a loading state, sends the id as
 * either a national ID or in the first request slot, and on an Ok result stores the returned user
 * id and type in UserProvider and the session id through UserPersist before emitting success. API
 * errors and thrown exceptions become failure resources.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordRepository
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgetPassword constructor(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val userPersist: UserPersist,
) {


    fun execute(id : String, isNationalId : Boolean,userType : String?): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            // isNationalId picks which of the first two request slots carries id, and the other is
            // null. The third argument is always 0.
            val forgotPasswordRequest = if (isNationalId){
                ForgotPasswordRequest(null,id,0, userType)
            }else{
                ForgotPasswordRequest(id,null,0, userType)

            }
            val response = forgotPasswordRepository.forgotPassword(forgotPasswordRequest)

            when (response.resultState()) {
                is ResultState.Ok -> {
                    // A missing profile or field is stored as an empty string, so UserProvider
                    // never receives null here.
                    UserProvider.userId = response.body().custProfile?.userId ?:""
                    UserProvider.userType = response.body().custProfile?.userType ?:""
                    // An absent header session id is persisted as an empty string.
                    userPersist.setSessionId(response.A2AResponse.Header.SessionID ?: "")
                    emit(Resource.Success())
                }

                is ResultState.Success -> {}

                else -> {
                    emit(handleAPIError(response.ErrorMsg))
                }
            }
        } catch (e: Exception) {
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        } finally {
            // finally runs after success, after an API error or after a caught exception, so
            // collectors always receive this Loading value last.
            emit(Resource.Loading())
        }
    }
}
