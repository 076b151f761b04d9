package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
    @SerialName("A2AResponse") var A2AResponse: MyResponse,
    @SerialName("ErrorMsg") var ErrorMsg: MyErrorMsg,
) {
    /**
     * Defaults apply when the header omits Result, so a missing result reads as error code -1 with
     * "Empty Response!".
     */
    @Serializable
    data class Result(
        @SerialName("ADesc") var ADesc: String = "",
        @SerialName("EDesc") var EDesc: String = "Empty Response!",
        @SerialName("ErrorCode") var ErrorCode: Int = -1
    )

    @Serializable
    data class MyErrorMsg(
        @SerialName("ADesc") var ADesc: String = "",
        @SerialName("EDesc") var EDesc: String = "",
        @SerialName("ErrorCode") var ErrorCode: Int = -1
    )

    /**
     * Body is decoded by ResponseBodySerializer rather than a generated serializer, so its JSON
     * shape is decided there; Footer and Header have no defaults and must be present.
     */
    @Serializable
    data class MyResponse(
        @SerialName("Body") @Serializable(with = ResponseBodySerializer::class) var Body: ResponseBody,
        @SerialName("Footer") var Footer: MyFooter,
        @SerialName("Header") var Header: MyHeader,
    ) {
        @Serializable
        data class MyFooter(
            @SerialName("Signature") var Signature: String = ""
        )

        /**
         * SessionID has no default, so the header must carry it, though its value may be null.
         */
        @Serializable
        data class MyHeader(
            @SerialName("GuidID") var GuidID: String = "",
            @SerialName("ReferanceNumber") var ReferanceNumber: String? = "",
            @SerialName("Result") var Result: Result = Result(),
            @SerialName("SessionID") var SessionID: String?,
            @SerialName("SrvID") var SrvID: Int = -1,
            @SerialName("TimeStamp") var TimeStamp: String = ""
        )
    }
}
