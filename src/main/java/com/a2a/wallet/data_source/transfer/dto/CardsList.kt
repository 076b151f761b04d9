/*
 * Holds one card's details, and every field, qr and status included, is nullable.
 */
package com.a2a.wallet.data_source.transfer.dto

data class CardsList(
    val expiryDate: String?,
    val holderName: String?,
    val number: String?,
    val qr: String?,
    val status: Int?
)
