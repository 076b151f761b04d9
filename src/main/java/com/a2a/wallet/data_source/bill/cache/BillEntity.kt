/*
 * Converts the Bill2 entity into the domain Bill model, one field at a time.
 */
package com.a2a.wallet.data_source.bill.cache

import com.a2a.wallet.domain.Bill
import app.entity.Bill2

/**
 * Values pass through as they are and only names change, e.g. billingNo becomes billingNumber and
 * serviceTypeCode becomes serviceType.
 */
fun Bill2.toDomain() = Bill(
    id = id,
    nickname = nickName,
    billerCode = billerCode,
    billerEDesc = billerEName,
    billerADesc = billerAName,
    serviceType = serviceTypeCode,
    serviceTypeEDesc = serviceTypeEName,
    serviceTypeADesc = serviceTypeAName,
    billingNumber = billingNo,
)
