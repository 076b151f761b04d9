package com.a2a.wallet.data_source.temp.dto.response

import app.model2.OtpDetails

/**
 * Unchecked casts: throws ClassCastException unless the response body is an OtpBody.
 */
fun BaseResponse.otpIntent():OtpDetails {
    return OtpDetails(
        utr = (a2AResponse.body as OtpBody).authenticate.utr,
        length = (a2AResponse.body as OtpBody).otp.length,
        timer = (a2AResponse.body as OtpBody).otp.timer,
        mobileNumber = (a2AResponse.body as OtpBody).custProfile.mobileNumber
    )
}

fun BaseResponse.qrCode():String{
    return (a2AResponse.body as GenerateQRResponseBody).qrCodeValue
}
