/*
 * Declares the suspending bill operations of the data layer: biller lookup, registered bills,
 * nickname edits, payments, refunds, NFC payments and packages. Each call takes a request object,
 * or a customer profile, and returns a BaseResponse that wraps a typed body. BillModule supplies
 * BillRepositoryImpl as the implementation.
 */
package com.a2a.wallet.data_source.bill

import com.a2a.wallet.data_source.bill.dto.SelnoRelRequest
import com.a2a.wallet.data_source.bill.dto.SelnoRelResponse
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
import com.a2a.wallet.data_source.bill.dto.sep.SelnoRelResponse as SepSelnoRelResponse
import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.domain.User

interface BillRepository {

    suspend fun selnoRel(selnoRelRequest: SelnoRelRequest): BaseResponse<SelnoRelResponse>

    /**
     * category defaults to null, so callers may leave it out and pass only the customer profile.
     */
    suspend fun getBillers(
        category: String? = null,
         custProfile: User
    ): BaseResponse<BillersResponse>

    suspend fun loadRegisteredBills(
        loadRegisteredBillsRequest: LoadRegisteredBillsRequest,
    ): BaseResponse<LoadRegisteredBillsResponse>

    /**
     * The body is typed as out Any, so callers can read it only as Any.
     */
    suspend fun editBillNickname(
        editBillNicknameRequest: EditBillNicknameRequest
    ): BaseResponse<out Any>

    /**
     * T is set by the PaymentRequest passed in, so one method serves payment requests whose
     * payloads have different types.
     */
    suspend fun <T> requestPayment(
        paymentRequest: PaymentRequest<T>,
        isPhoneRechangre:Boolean
    ): BaseResponse<RequestPaymentResponse>

    /**
     * Like editBillNickname, the body type is not fixed and can be read only as Any.
     */
    suspend fun refundTransaction(refundRequest: RefundRequest): BaseResponse<out Any>

    suspend fun nfcPayemnt(nfcPaymentRequest: NfcPaymentRequest): BaseResponse<NFCPaymentResponse>
    /**
     * Takes the same request as selnoRel but returns the separate sep response type.
     */
    suspend fun sepSelnoRel(selnoRelRequest: SelnoRelRequest):BaseResponse<SepSelnoRelResponse>

    suspend fun getPackages( getPackagesRequest: GetPackagesRequest): BaseResponse<GetPackagesResponse>

}
