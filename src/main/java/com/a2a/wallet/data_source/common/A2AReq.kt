/*
 * Generic request envelope wrapping a body with a header kept private.
 */
package com.a2a.wallet.data_source.common

data class A2AReq<Body>(
    val body: Body,
    private val header: RequestHeader,
)
