/*
 * Sends wallet transfer, QR code, card, fee and payment-request calls to the backend, and decodes
 * each reply into a BaseResponse envelope. Every method follows the same path: the caller's DTO
 * goes to requestFactory.createNewRequest together with a Service selector, the result becomes the
 * body of an HTTP POST, and the reply is decoded to the declared payload type. No method keeps
 * state between calls. Only the Service value and the decoded type differ between methods, apart
 * from the two that take a caller-supplied service ID.
 */
package com.a2a.wallet.data_source.transfer

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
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

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Both dependencies are shared by every call, so any HttpClient setup, such as the base address
 * and content negotiation, applies to all of these endpoints.
 */
class TransferRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : TransferRepository {
    /**
     * BaseResponse<Unit> means only the response envelope is read, and no payload is expected.
     */
    override suspend fun validateQrCode(
        qrCodeRequest: QrCodeRequest
    ): BaseResponse<Unit> =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = qrCodeRequest,
                    service = Service.ValidateQrCode
                )
            )
        }.body()

    override suspend fun transfer(
        transferRequest: TransferRequest
    ): BaseResponse<Unit> = httpClient.post {
        // The service comes from transferRequest.srvID and not a fixed Service case, so one method
        // can reach whichever transfer service the request names.
        setBody(
            requestFactory.createNewRequest(
                body = transferRequest,
                service = Service.Custom(transferRequest.srvID)
            )
        )
    }.body()

    /**
     * The explicit type argument on body() is what gives this expression-bodied override its
     * return type; if it is removed, nothing tells the decoder what to produce.
     */
    override suspend fun getMyCard(custProfileBody: CustProfileBody) =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = custProfileBody,
                    service = Service.GetCardsDetails
                )
            )
        }.body<BaseResponse<GetMyCardResponse>>()

    /**
     * Returns a ReadQrCodeResponse, the same payload type that readQRCode decodes, while
     * completeRequestPayment sends the same CashRequestBody type but decodes a
     * TransferRemoteEntity.
     */
    override suspend fun startRequestPayment(
        request: CashRequestBody
    ): BaseResponse<ReadQrCodeResponse> = httpClient.post {
        setBody(
            requestFactory.createNewRequest(
                body = request,
                service = Service.StartRequestPayemnt
            )
        )
    }.body()

    override suspend fun completeRequestPayment(
        request: CashRequestBody
    ): BaseResponse<TransferRemoteEntity> =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = request,
                    service = Service.CompleteRequestPayment
                )
            )
        }.body()

    override suspend fun readQRCode(
        qrCodeRequest: QrCodeRequest
    ) = httpClient.post {
        setBody(
            requestFactory.createNewRequest(
                body = qrCodeRequest,
                service = Service.ReadQrCode
            )
        )
    }.body<BaseResponse<ReadQrCodeResponse>>()

    /**
     * Unlike start and complete, this payment-request step sends a TransferRequestBody rather than
     * a CashRequestBody.
     */
    override suspend fun confirmRequestPayment(
        request: TransferRequestBody
    ): BaseResponse<TransferRemoteEntity> =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = request,
                    service = Service.ConfirmRequestPayment
                )
            )
        }.body()

    override suspend fun pendingRequests(custProfileBody: CustProfileBody) =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = custProfileBody,
                    service = Service.PendingPaymentRequests
                )
            )
        }.body<BaseResponse<PendingRequestResponse>>()

    /**
     * Sends the same CalculateFeesRequest and decodes the same Fees payload as calculateFees; the
     * two differ only in the Service sent, so keep their types in step when changing either.
     */
    override suspend fun resolveAlias(request: CalculateFeesRequest) =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = request,
                    service = Service.ResolveAlias
                )
            )
        }.body<BaseResponse<Fees>>()

    /**
     * The servId parameter is passed straight to Service.Custom, so the caller chooses which
     * service handles the update.
     */
    override suspend fun updatePendingRequest(
        updateRequestRequest: UpdatePendingRequestRequest,
        servId: String
    ): BaseResponse<Unit> =
        httpClient.post {
            setBody(
                requestFactory.createNewRequest(
                    body = updateRequestRequest,
                    service = Service.Custom(servId)
                )
            )
        }.body()

    /**
     * As with the other expression-bodied overrides, the body<BaseResponse<Fees>>() type argument
     * sets the return type.
     */
    override suspend fun calculateFees(
        request: CalculateFeesRequest
    ) = httpClient.post {
        setBody(
            requestFactory.createNewRequest(
                body = request,
                service = Service.CalculateFees
            )
        )
    }.body<BaseResponse<Fees>>()
}
