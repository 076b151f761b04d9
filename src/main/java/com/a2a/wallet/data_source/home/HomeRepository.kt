/*
 * Defines the suspending network contract behind the home screen, in which every call wraps its
 * payload in a BaseResponse. Calls that return no payload use Unit.
 */
package com.a2a.wallet.data_source.home

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.home.dto.DashboardResponse
import com.a2a.wallet.data_source.home.dto.NotificationResponse
import com.a2a.wallet.data_source.home.dto.TransactionHistoryRequest
import com.a2a.wallet.data_source.home.dto.TransactionHistoryResponse
import com.a2a.wallet.data_source.home.dto.UpdateNotificationFlagBody
import com.a2a.wallet.data_source.temp.dto.response.GenerateQRResponseBody
import com.a2a.wallet.data_source.temp.new_.OTPRequestBody

interface HomeRepository {
    /**
     * The dashboard, notification and logout calls all take the same customer-profile body as
     * input.
     */
    suspend fun getDashboard(custProfileBody: CustProfileBody): BaseResponse<DashboardResponse>
    suspend fun updateNotificationFlag(updateNotificationFlagBody: UpdateNotificationFlagBody):BaseResponse<Unit>
    /**
     * isRefund selects which kind of history to fetch; how it changes the request is up to the
     * implementation.
     */
    suspend fun getTransactionHistory(
        request: TransactionHistoryRequest,
        isRefund: Boolean
    ): BaseResponse<TransactionHistoryResponse>
    suspend fun getNotifications(custProfileBody: CustProfileBody): BaseResponse<NotificationResponse>
    suspend fun logout(custProfileBody: CustProfileBody): BaseResponse<Unit>
    /**
     * QR generation takes an OTP request body as its input.
     */
    suspend fun generateQRCode(request : OTPRequestBody): BaseResponse<GenerateQRResponseBody>
}
