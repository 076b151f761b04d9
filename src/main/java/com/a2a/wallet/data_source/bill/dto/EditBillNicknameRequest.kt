/*
 * Sends the whole bill with the customer profile to change its nickname; serviceName defaults to
 * "editBill".
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.User

data class EditBillNicknameRequest(
    val custProfile: User,
    val bill: Bill,
    val serviceName: String = "editBill",
)
