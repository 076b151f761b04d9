/*
 * Extension functions that read a BaseResponse. They map its error code to a ResultState, build a
 * two-language message from the error descriptions, and pull the session, timestamp and token
 * fields. The token accessors cast the body to AuthenticationResponseBody and throw
 * ClassCastException on any other body.
 */
package com.a2a.wallet.data_source.temp.dto.response

import app.model2.ResponseMessage
import app.model2.ResultState
import app.model2.UiCaption

/**
 * The Success code maps to Ok, the OTP code maps to Success, and any other code maps to Cancel.
 */
fun BaseResponse.resultState(): ResultState {
    val errorCode = errorMsg.errorCode
    return if (errorCode == ResponseErrorCode.Success.value)
        ResultState.Ok.INSTANCE
    else if (errorCode == ResponseErrorCode.OTP.value)
        ResultState.Success.INSTANCE
    else ResultState.Cancel.INSTANCE
}

fun BaseResponse.message() = ResponseMessage(UiCaption(errorMsg.aDesc, errorMsg.eDesc))

fun BaseResponse.sessionId() = a2AResponse.header.sessionID
fun BaseResponse.timeStamp() = a2AResponse.header.timeStamp
fun BaseResponse.token() = (a2AResponse.body as AuthenticationResponseBody).token
fun BaseResponse.tokenExpiryDate() = (a2AResponse.body as AuthenticationResponseBody).expiryDate
fun BaseResponse.errorCode() = a2AResponse.header.result.errorCode
