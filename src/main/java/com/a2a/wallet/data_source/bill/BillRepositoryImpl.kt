/*
 * Sends the wallet's bill-payment calls over HTTP and decodes each reply. Every method follows the
 * same path: it hands its request object and a Service value to requestFactory.createNewRequest,
 * posts the result as the body, and decodes the reply into a BaseResponse of the type that method
 * declares. The block passed to post sets no URL, so calls differ only in the wrapped body and the
 * Service value. No state is kept between calls, so the methods can be called in any order.
 */
package com.a2a.wallet.data_source.bill

import com.a2a.wallet.data_source.bill.dto.SelnoRelRequest
import com.a2a.wallet.data_source.bill.dto.SelnoRelResponse
import com.a2a.wallet.data_source.bill.dto.BillPaymentRequest
import com.a2a.wallet.data_source.bill.dto.BillersResponse
import com.a2a.wallet.data_source.bill.dto.EditBillNicknameRequest
import com.a2a.wallet.data_source.bill.dto.GetPackagesRequest
import com.a2a.wallet.data_source.bill.dto.GetPackagesResponse
import com.a2a.wallet.data_source.bill.dto.LoadRegisteredBillsRequest
import com.a2a.wallet.data_source.bill.dto.LoadRegisteredBillsResponse
import com.a2a.wallet.data_source.bill.dto.NFCPaymentResponse
import com.a2a.wallet.data_source.bill.dto.NfcPaymentRequest
import com.a2a.wallet.data_source.bill.dto.PaymentRequest
import com.a2a.wallet.data_source.bill.dto.RefundRequest
import com.a2a.wallet.data_source.bill.dto.RequestPaymentResponse
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.domain.User

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Both dependencies are injected, so the HTTP setup and the request wrapping used here come from
 * elsewhere.
 */
class BillRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : BillRepository {
    /**
     * Wraps the request under Service.BillPayment and decodes the reply into the SelnoRelResponse
     * from the main dto package.
     */
    override suspend fun selnoRel(selnoRelRequest: SelnoRelRequest) =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = selnoRelRequest,
                service = Service.BillPayment
            ))
        }.body<BaseResponse<SelnoRelResponse>>()

    /**
     * The reply is typed as BaseResponse<Nothing>, so no payload object can be read from it.
     * Callers can only use the envelope.
     */
    override suspend fun editBillNickname(editBillNicknameRequest: EditBillNicknameRequest) =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = editBillNicknameRequest,
                service = Service.BillPayment
            ))
        }.body<BaseResponse<Nothing>>()


    /**
     * Unlike the other methods, this one builds its own BillPaymentRequest. It fixes serviceName
     * to "billers" and passes category through as given, including null.
     */
    override suspend fun getBillers(category: String?, custProfile: User): BaseResponse<BillersResponse> =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = BillPaymentRequest(
                    custProfile = custProfile,
                    serviceName = "billers",
                    category = category
                ),
                service = Service.BillPayment
            ))
        }.body<BaseResponse<BillersResponse>>()

    /**
     * This is the only method here that wraps its request under Service.GetPackages.
     */
    override suspend fun getPackages(getPackagesRequest: GetPackagesRequest) =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = getPackagesRequest,
                service = Service.GetPackages
            ))
        }.body<BaseResponse<GetPackagesResponse>>()


    /**
     * The bare body() call takes its type from the declared return type,
     * BaseResponse<LoadRegisteredBillsResponse>.
     */
    override suspend fun loadRegisteredBills(
        loadRegisteredBillsRequest: LoadRegisteredBillsRequest,
    ): BaseResponse<LoadRegisteredBillsResponse> =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = loadRegisteredBillsRequest,
                service = Service.BillPayment
            ))
        }.body()


    /**
     * The request is wrapped under Service.NfcPayment, and the decoded type again comes from the
     * declared return type.
     */
    override suspend fun nfcPayemnt(nfcPaymentRequest: NfcPaymentRequest): BaseResponse<NFCPaymentResponse> =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = nfcPaymentRequest,
                service = Service.NfcPayment
            ))
        }.body()

    /**
     * Wraps the request under Service.RefundPayment. As with editBillNickname, the reply is
     * decoded as BaseResponse<Nothing>.
     */
    override suspend fun refundTransaction(refundRequest: RefundRequest) =
        httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = refundRequest,
                service = Service.RefundPayment
            ))
        }.body<BaseResponse<Nothing>>()

    /**
     * The generic PaymentRequest<T> is sent unchanged. Only isPhoneRechangre decides the service:
     * true gives PhoneRechargePay and false gives BillPaymentPay.
     */
    override suspend fun <T> requestPayment(
        paymentRequest: PaymentRequest<T>,
        isPhoneRechangre: Boolean
    ): BaseResponse<RequestPaymentResponse> =
        httpClient.post {
            // For example, a call with isPhoneRechangre = false wraps the body under
            // Service.BillPaymentPay. Both branches decode the reply into
            // BaseResponse<RequestPaymentResponse>.
            setBody(requestFactory.createNewRequest(
                body = paymentRequest,
                service = if (isPhoneRechangre) Service.PhoneRechargePay else Service.BillPaymentPay
            ))
        }.body<BaseResponse<RequestPaymentResponse>>()

    /**
     * This sends the same Service.BillPayment request as selnoRel. Only the decoded response
     * type differs: it uses the sep SelnoRelResponse. Callers must pick the method that matches
     * the reply they expect.
     */
    override suspend fun sepSelnoRel(selnoRelRequest: SelnoRelRequest)
            : BaseResponse<com.a2a.wallet.data_source.bill.dto.sep.SelnoRelResponse> =
        httpClient.post {
            // The request is wrapped exactly as in selnoRel.
            setBody(requestFactory.createNewRequest(
                body = selnoRelRequest,
                service = Service.BillPayment
            ))
        }.body<BaseResponse<com.a2a.wallet.data_source.bill.dto.sep.SelnoRelResponse>>()

}
