/*
 * Carries the fields read from a QR code: merchant details, person-to-person identity details,
 * status, switch ID and amount.
 */
package com.a2a.wallet.data_source.transfer.dto

/**
 * Every field is nullable, so any value absent from the response stays null.
 */
data class ReadQrCodeResponse(
    val merchantAliasName: String?,
    val merchantIdentifier: String?,
    val merchantName: String?,
    val merchantRef: String?,
    val method: String?,
    val p2pAliasName: String?,
    val p2pDateOfBirth: String?,
    val p2pIdExpiry: String?,
    val p2pIdNumber: String?,
    val p2pMobileNumber: String?,
    val p2pNameOnID: String?,
    val qrStatus: String?,
    val switchId: String?,
    val transactionAmount: Double?
)
