/*
 * Wraps a list of OTPBillerItem billers, which defaults to an empty list.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.OTPBillerItem

data class BillersResponse(
    val billers: List<OTPBillerItem> = emptyList(),
)
