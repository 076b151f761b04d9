package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.data_source.common.dto.TransactionRequest
import com.a2a.wallet.domain.User

/**
 * Body of an NFC payment to a merchant: the paying customer and the transaction.
 */
data class NfcPaymentRequest(
    val custProfile: User,
    val transaction: TransactionRequest? = null,
)
