package com.a2a.wallet.data_source.home.cache.transaction

import entity.TransactionEntity
import com.a2a.wallet.domain.Transaction

/**
 * Fields with no column are filled with empty strings, so justification, origin and displayDate
 * are always empty here.
 */
fun TransactionEntity.toDomain() = Transaction(
    receiver = this.receiver,
    id = this.id,
    transactionType = this.transactionType,
    descriptionEn = this.descriptionEn,
    descriptionAr = this.descriptionAr,
    justification = "",
    amount = this.amount,
    sender =  this.sender,
    date = this.date,
    origin = "",
    displayDate = "",
    time = this.time,
    fees = this.fees,
    total = this.total,
    referenceNumber = this.referenceNumber
)
