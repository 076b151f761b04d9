/*
 * Requests the customer's registered bills; serviceName defaults to "registeredBills".
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.User

data class LoadRegisteredBillsRequest(
    val custProfile: User,
    val serviceName: String = "registeredBills",
)
