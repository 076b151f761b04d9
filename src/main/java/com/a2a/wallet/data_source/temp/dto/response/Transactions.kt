/*
 * Extension functions that take a typed body out of a BaseResponse by casting a2AResponse.body,
 * and map remote entities to domain objects. Callers must use the extractor that matches the
 * request made, since each cast assumes one body type and fails with ClassCastException otherwise.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.ui.TransferData

fun BaseResponse.fees() : FeesRemoteEntity {
    return a2AResponse.body as FeesRemoteEntity
}

fun FeesRemoteEntity.toDomain() : Fees{
    return  Fees(
        totalAmount = totalAmount,
        amount = amount,
        fees = fees,
        receiverFees = receiverFees,
        srvID = srvID,
        merchantDetails = merchantDetails
    )
}

/**
 * Nulls become zero or empty text. For amount and fees, only the text before the first space is
 * kept, so "12.5 JOD" gives 12.5. A missing value gives 0.0, and a non-numeric first token throws
 * NumberFormatException.
 */
fun TransactionRemoteEntity.toDomain(): Transaction {
    return Transaction(
        id = id ?: 0,
        transactionType = transactionType ?: "",
        descriptionEn = descriptionEn ?: "" ,
        descriptionAr = descriptionAr ?: "",
        descriptionFr = descriptionFr ?: "",
        date = date ?: "",
        amount = amount?.split(" ")?.firstOrNull()?.toDouble() ?: 0.0,
        fees = fees?.split(" ")?.firstOrNull()?.toDouble() ?: 0.0,
        total = total ?: "",
        sender = sender ?: "",
        receiver = receiver ?: "",
        extraData = extraData ?: "",
        referenceNumber = referenceNumber,
        billingNumber = billingNumber ?: "",
        time = time ?: "",
    )
}

fun TransferRemoteEntity.toDomain(): TransferData{
    return  TransferData(
        amount ="$amount",
        fees = "$fees",
        totalAmount = "$totalAmount",
        referenceNumber = referenceNumber,
        mobileNumber = mobileNumber,
    )
}

/**
 * Returns only the list; the page counters in TransactionResponseBody are dropped here.
 */
fun BaseResponse.transactionHistory(): List<TransactionRemoteEntity> {
    val transactionResponseBody = a2AResponse.body as TransactionResponseBody
    return transactionResponseBody.transactionHistory
}

fun BaseResponse.transfer(): TransferData {
    return (a2AResponse.body as TransferRemoteEntity).toDomain()
}
