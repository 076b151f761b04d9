package com.a2a.wallet.data_source.home.cache.transaction

import app.entity.TransactionEntity
import com.a2a.wallet.domain.Transaction

/**
 * Fields with no column are filled with empty strings, so descriptionFr, extraData and
 * billingNumber are always empty here.
 */
fun TransactionEntity.toDomain() = Transaction(
    receiver = this.receiver,
    id = this.id,
    transactionType = this.transactionType,
    descriptionEn = this.descriptionEn,
    descriptionAr = this.descriptionAr,
    descriptionFr = "",
    amount = this.amount,
    sender =  this.sender,
    date = this.date,
    extraData = "",
    billingNumber = "",
    time = this.time,
    fees = this.fees,
    total = this.total,
    referenceNumber = this.referenceNumber
)
