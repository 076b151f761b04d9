/*
 * Holds the list of domain Bill objects in a registered-bills response.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.domain.Bill

data class LoadRegisteredBillsResponse(
    val bills: List<Bill>,
)
