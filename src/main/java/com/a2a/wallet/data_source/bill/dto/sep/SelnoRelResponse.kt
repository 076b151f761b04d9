/*
 * Response body that holds bills grouped as a list of lists.
 */
package com.a2a.wallet.data_source.bill.dto.sep

import com.a2a.wallet.domain.Bill

data class SelnoRelResponse(

    val bills: List<List<Bill>>

)
