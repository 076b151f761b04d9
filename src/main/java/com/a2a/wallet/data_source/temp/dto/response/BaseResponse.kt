/*
 * Models the JSON reply envelope for kotlinx.serialization: an A2AResponse with body, footer and
 * header, next to a top-level ErrorMsg, where the header's Result carries the status code and
 * descriptions.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
    @SerialName("A2AResponse") var a2AResponse: MyResponse,
    @SerialName("ErrorMsg") var errorMsg: MyErrorMsg,
) {
    /**
     * When the header has no Result key, this default applies, giving errorCode -1 and EDesc
     * "Empty Response!".
     */
    @Serializable
    data class Result(
        @SerialName("ADesc") var aDesc: String = "",
        @SerialName("EDesc") var eDesc: String = "Empty Response!",
        @SerialName("ErrorCode") var errorCode: Int = -1
    )

    /**
     * Every field has a default, so an empty ErrorMsg object decodes with errorCode -1 and blank
     * descriptions.
     */
    @Serializable
    data class MyErrorMsg(
        @SerialName("ADesc") var aDesc: String = "",
        @SerialName("EDesc") var eDesc: String = "",
        @SerialName("ErrorCode") var errorCode: Int = -1
    )

    @Serializable
    data class MyResponse(
        @SerialName("Body") @Serializable(with = ResponseBodySerializer::class) var body: ResponseBody?,
        @SerialName("Footer") var footer: MyFooter,
        @SerialName("Header") var header: MyHeader,
    ) {
        @Serializable
        data class MyFooter(
            @SerialName("Signature") var signature: String = ""
        )

        @Serializable
        data class MyHeader(
            @SerialName("GuidID") var guidID: String = "",
            @SerialName("ReferanceNumber") var referanceNumber: String? = "",
            @SerialName("Result") var result: Result = Result(),
            @SerialName("SessionID") var sessionID: String?,
            @SerialName("SrvID") var srvID: Int = -1,
            @SerialName("TimeStamp") var timeStamp: String = ""
        )
    }
}
