/*
 * Top-level request wrapping an A2AReq envelope under the A2ARequest field.
 */
package com.a2a.wallet.data_source.common

data class BaseRequest<BODY>(
    val A2ARequest: A2AReq<BODY>,
): Request()
