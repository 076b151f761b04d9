/*
 * Helpers that read a BaseResponse for the UI layer: the payload is pulled out of the A2AResponse
 * envelope, while the ErrorMsg result's code and three descriptions drive the state and message
 * shown. Failed results go through handleAPIError to become a Resource.Failure.
 */
@file:JvmName("BaseResponseKt")

package com.a2a.wallet.data_source.common

import com.a2a.wallet.data_source.temp.dto.response.ResponseErrorCode
import app.model2.DialogStyle
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiCaption
import app.model2.UiComponent

/**
 * Returns the payload without looking at ErrorMsg.
 */
fun <T> BaseResponse<T>.body(): T = A2AResponse.Body

/**
 * Null descriptions become empty strings, so ResponseMessage always gets three non-null texts.
 */
fun <T> BaseResponse<T>.message(): ResponseMessage {
    return ResponseMessage(
        UiCaption(
            ErrorMsg.aDesc.orEmpty(),
            ErrorMsg.eDesc.orEmpty(),
            ErrorMsg.fDesc.orEmpty()
        )
    )
}

/**
 * Compares ErrorMsg.errorCode against ResponseErrorCode values; a code matching none of the three
 * gives Unknown.
 */
fun <T> BaseResponse<T>.resultState(): ResultState = when (ErrorMsg.errorCode) {
    ResponseErrorCode.Success.value -> ResultState.Ok.INSTANCE
    ResponseErrorCode.SessionTimeOut.value -> ResultState.Errored.INSTANCE
    ResponseErrorCode.OTP.value -> ResultState.Success.INSTANCE
    else -> ResultState.Unknown.INSTANCE
}

/**
 * A session timeout gets an empty message with isSessionTimeOut set; every other code shows a
 * Failure dialog built from the result's descriptions.
 */
fun <T> handleAPIError(result: Result): Resource.Failure<T> {
    return if (result.errorCode == ResponseErrorCode.SessionTimeOut.value)
        Resource.Failure(UiComponent.ChangePasswordErrorMessage(""), false, true)
    else
        Resource.Failure(
            UiComponent.Detailed(
                UiCaption(
                    "فشل",
                    "Failure"
                ),
                ResponseMessage(
                    UiCaption(
                        result.aDesc.orEmpty(), result.eDesc.orEmpty(),
                        result.fDesc.orEmpty()
                    ),
                    DialogStyle.DefaultStyle.INSTANCE
                ),
                null
            ),
        )
}
