/*
 * Pairs a customer profile with a QR code value, and neither field has a default.
 */
package com.a2a.wallet.data_source.transfer.dto

import com.a2a.wallet.domain.User

data class QrCodeRequest(
    val custProfile: User,
    val qrCodeValue: String
)
