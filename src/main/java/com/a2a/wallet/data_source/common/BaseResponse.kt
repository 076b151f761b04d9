/*
 * Top-level response pairing the A2AResponse envelope with an ErrorMsg result.
 */
package com.a2a.wallet.data_source.common

data class BaseResponse<BODY>(
    val A2AResponse: A2AResponse<BODY>,
    val ErrorMsg: Result
)
