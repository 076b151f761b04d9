/*
 * Carries the list of domain Bill objects returned for a SelnoRelRequest.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.Bill

data class SelnoRelResponse(
    val bills: List<Bill>,
)
