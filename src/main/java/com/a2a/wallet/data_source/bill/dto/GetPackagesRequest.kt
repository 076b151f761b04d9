/*
 * Pairs the customer profile with a list of bills for a packages lookup.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.User

data class GetPackagesRequest(
    val custProfile: User,
    val bills: List<Bill>,
)
