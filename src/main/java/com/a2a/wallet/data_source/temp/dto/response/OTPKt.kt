/*
 * Reads values from a BaseResponse by casting its a2AResponse body to the body class each value
 * belongs to.
 */
package com.a2a.wallet.data_source.temp.dto.response

import app.model2.OtpIntent

/**
 * A body that is not an OtpBody throws ClassCastException here.
 */
fun BaseResponse.otpIntent():OtpIntent {
    return OtpIntent(
        (a2AResponse.body as OtpBody).authenticate.utr,
        (a2AResponse.body as OtpBody).otp.length,
        (a2AResponse.body as OtpBody).otp.timer,
        (a2AResponse.body as OtpBody).custProfile.mobileNumber
    )
}

fun BaseResponse.qrCode():String{
    return (a2AResponse.body as GenerateQRResponseBody).qrCodeValue
}
