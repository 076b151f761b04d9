/*
 * Response footer carrying a Signature string, used inside A2AResponse.
 */
package com.a2a.wallet.data_source.common

data class Footer(
    val Signature: String
)
