/*
 * Sends each home-screen operation as a POST through the shared Ktor client and decodes the reply
 * into a typed BaseResponse. Every method follows one pattern: the caller's payload and a Service
 * value go to requestFactory.createNewRequest, the result becomes the request body, and body()
 * reads the response as the type the interface declares. No URL is set here, so the destination
 * must come from defaults configured on the client. The class keeps no state beyond its two
 * injected collaborators, so calls need no particular order.
 */
package com.a2a.wallet.data_source.home

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.home.dto.DashboardResponse
import com.a2a.wallet.data_source.home.dto.NotificationResponse
import com.a2a.wallet.data_source.home.dto.TransactionHistoryRequest
import com.a2a.wallet.data_source.home.dto.TransactionHistoryResponse
import com.a2a.wallet.data_source.home.dto.UpdateNotificationFlagBody
import com.a2a.wallet.data_source.temp.dto.response.GenerateQRResponseBody
import com.a2a.wallet.data_source.temp.new_.OTPRequestBody

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The payload and the Service value are the only things that change from one method to the next.
 */
class HomeRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : HomeRepository {

    override suspend fun getDashboard(custProfileBody: CustProfileBody): BaseResponse<DashboardResponse> {
        // body() decodes only after the call completes; a reply that cannot be read as
        // BaseResponse<DashboardResponse> makes it throw, and nothing here catches that.
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = custProfileBody,
                service = Service.Dashboard
            ))
        }.body()
    }

    override suspend fun getNotifications(custProfileBody: CustProfileBody): BaseResponse<NotificationResponse> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = custProfileBody,
                service = Service.GetNotification
            ))
        }.body()
    }

    override suspend fun getTransactionHistory(
        request: TransactionHistoryRequest,
        isRefund: Boolean
    ): BaseResponse<TransactionHistoryResponse> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = if (isRefund)
                    Service.RefundTransactionHistory
                else Service.TransactionHistory
            ))
        }.body()
    }

    /**
     * With Unit as the payload type, callers get only what BaseResponse itself carries.
     */
    override suspend fun logout(custProfileBody: CustProfileBody): BaseResponse<Unit> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = custProfileBody,
                service = Service.Logout
            ))
        }.body()
    }

    /**
     * The QR request uses OTPRequestBody as its payload type.
     */
    override suspend fun generateQRCode(request: OTPRequestBody): BaseResponse<GenerateQRResponseBody> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.GenerateQrCode
            ))
        }.body()
    }

    override suspend fun updateNotificationFlag(updateNotificationFlagBody: UpdateNotificationFlagBody): BaseResponse<Unit> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = updateNotificationFlagBody,
                service = Service.UpdateNotificationFlag
            ))
        }.body()
    }
}
