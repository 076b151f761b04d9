/*
 * Declares suspend calls for cash payments that return a response with no typed payload.
 */
package com.a2a.wallet.data_source.cash

import com.a2a.wallet.data_source.cash.dto.CashRequest
import com.a2a.wallet.data_source.cash.dto.RequestIBAN
import com.a2a.wallet.data_source.common.BaseResponse

interface CashRepository {
    suspend fun requestPayment(cashRequest: CashRequest): BaseResponse<Nothing>
    /**
     * Same name as above; Kotlin picks this overload for a RequestIBAN argument.
     */
    suspend fun requestPayment(cashRequest: RequestIBAN): BaseResponse<Nothing>
}
