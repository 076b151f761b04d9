/*
 * Holds the QR code value returned by a generate-QR response.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class GenerateQRResponseBody(
    val qrCodeValue: String
): ResponseBody()
