/*
 * Declares suspend calls that change a password or PIN, set a password and start a
 * forgotten-password flow, each returning the server's BaseResponse wrapper.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePasswordRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.CreatePinRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordRequest
import com.a2a.wallet.data_source.prelogin.forgot_password.dto.ForgotPasswordResponse

interface ForgotPasswordRepository {

    suspend fun createNewPassword(request: CreatePasswordRequest): BaseResponse<Unit>

    suspend fun createNewPin(request: CreatePinRequest): BaseResponse<Unit>

    /**
     * The Nothing type argument gives this call no usable payload type.
     */
    suspend fun createPassword(request: CreatePasswordRequest): BaseResponse<Nothing>

    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): BaseResponse<ForgotPasswordResponse>
}
