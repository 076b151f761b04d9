package com.a2a.wallet.data_source.temp.dto.response

/**
 * Error codes the server puts in ErrorMsg/Result: Success completes the call, OTP asks for a
 * one-time password before it completes, SessionTimeOut ends the session.
 */
enum class ResponseErrorCode(val value: Int) {
    /**
     * value is the number the server sends for each code.
     */
    Success(0),
    OTP(1),
    SessionTimeOut(2)
}
