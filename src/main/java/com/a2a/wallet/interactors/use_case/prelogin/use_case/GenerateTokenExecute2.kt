/*
 * Fetches an authentication token from the splash repository inside a cold flow. On an Ok result
 * it saves the token and a trimmed expiry string through the user persist, then emits success.
 * Other results go through handleAPIError, and any exception yields a fixed localized failure
 * dialog.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.temp.dto.response.AuthenticationResponseBody
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun generateTokenExecute2(generateToken: GenerateToken): Flow<Resource<Unit>> {
    return flow {
        try {
            val response = generateToken.splashRepository.getToken()

            // The cast runs before the result check, so a body of any other type throws and lands
            // in the catch block, even for error responses.
            val bodyData = response.A2AResponse.Body as AuthenticationResponseBody

            when (response.resultState()) {
                ResultState.Ok.INSTANCE -> {

                    with(generateToken.userPersist){
                        setToken(bodyData.token)
                        // Keeps only the text before the first dot, so "12:30:45.678" becomes
                        // "12:30:45". A value with no dot is stored whole.
                        setTokenExpireDate(bodyData.expiryDate.split(".").first())
                    }
                    emit(Resource.Success())
                }

                else -> emit(handleAPIError(response.ErrorMsg))
            }
        }catch (e:Exception){
            emit(Resource.Failure(
                UiComponent.Detailed(UiCaption("\u0641\u0634\u0644", "Failure"), ResponseMessage(UiCaption("\u0647\u0646\u0627\u0643 \u062e\u0637\u0623 \u0645\u0627.", "Something is wrong.", "Quelque chose s'est mal pass\u00e9."), DialogStyle.DefaultStyle.INSTANCE), null)
            ))
        }
    }
}
