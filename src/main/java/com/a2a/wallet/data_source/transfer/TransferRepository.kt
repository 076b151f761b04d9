/*
 * Declares the suspending transfer operations. Each returns a BaseResponse, whose payload is Unit
 * when the call yields no data. Several calls share request types: CustProfileBody identifies the
 * customer for both pending requests and card lookup. QrCodeRequest feeds both reading and
 * validating a code. CashRequestBody serves both starting and completing a request payment.
 */
package com.a2a.wallet.data_source.transfer

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.temp.dto.response.TransferRemoteEntity
import com.a2a.wallet.data_source.temp.new_.CashRequestBody
import com.a2a.wallet.data_source.temp.new_.TransferRequestBody
import com.a2a.wallet.data_source.transfer.dto.CalculateFeesRequest
import com.a2a.wallet.data_source.transfer.dto.GetMyCardResponse
import com.a2a.wallet.data_source.transfer.dto.PendingRequestResponse
import com.a2a.wallet.data_source.transfer.dto.QrCodeRequest
import com.a2a.wallet.data_source.transfer.dto.ReadQrCodeResponse
import com.a2a.wallet.data_source.transfer.dto.TransferRequest
import com.a2a.wallet.data_source.transfer.dto.UpdatePendingRequestRequest

interface TransferRepository {
    /**
     * Takes the same request type and returns the same Fees payload as calculateFees.
     */
    suspend fun resolveAlias(request: CalculateFeesRequest): BaseResponse<Fees>
    suspend fun calculateFees(request: CalculateFeesRequest): BaseResponse<Fees>
    suspend fun transfer(transferRequest: TransferRequest): BaseResponse<Unit>
    suspend fun pendingRequests(custProfileBody: CustProfileBody): BaseResponse<PendingRequestResponse>
    /**
     * servId is passed alongside the request body rather than inside it.
     */
    suspend fun updatePendingRequest(updateRequestRequest: UpdatePendingRequestRequest, servId: String): BaseResponse<Unit>
    suspend fun getMyCard(custProfileBody: CustProfileBody): BaseResponse<GetMyCardResponse>
    suspend fun readQRCode(qrCodeRequest: QrCodeRequest): BaseResponse<ReadQrCodeResponse>
    suspend fun validateQrCode(qrCodeRequest: QrCodeRequest): BaseResponse<Unit>
    /**
     * Returns the same response type as readQRCode.
     */
    suspend fun startRequestPayment(request: CashRequestBody): BaseResponse<ReadQrCodeResponse>
    suspend fun confirmRequestPayment(request: TransferRequestBody): BaseResponse<TransferRemoteEntity>
    suspend fun completeRequestPayment(request: CashRequestBody): BaseResponse<TransferRemoteEntity>
}
