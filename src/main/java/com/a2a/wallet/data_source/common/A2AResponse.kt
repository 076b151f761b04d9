/*
 * Response envelope holding a typed Body, an optional Footer and a Header.
 */
package com.a2a.wallet.data_source.common

data class A2AResponse<BODY>(
    val Body: BODY,
    val Footer: Footer?,
    val Header: com.a2a.wallet.data_source.common.Header
)
