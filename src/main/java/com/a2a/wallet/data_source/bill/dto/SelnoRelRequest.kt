package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.User

/**
 * serviceName defaults to "bulkSelnoRel"; one request carries every bill in the list.
 */
data class SelnoRelRequest(
    val custProfile: User,
    val bills: List<Bill>,
    val serviceName: String = "bulkSelnoRel",
)
