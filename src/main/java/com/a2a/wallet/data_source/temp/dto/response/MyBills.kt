package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.BillPaymentInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Bill.toInquiry(): SelnoRelRemoteEntity {
    return SelnoRelRemoteEntity(
        billerCode,
        true,
        serviceType,
        billingNumber,
        SimpleDateFormat("dd-MM-yyyy", Locale("en")).format(Date()).toString(),
        0.0
    )
}
fun BaseResponse.bills(): List<BillRemoteEntity>{
    // The cast throws ClassCastException when the response body is not a BillsResponseBody.
    return (a2AResponse.body as BillsResponseBody).bills
}

fun BillRemoteEntity.toDomain(): Bill {
    return Bill(
        (billingNo + billerCode).toLong(),
        billerCode,
        serviceType,
        billingNo,
        nickname = nickName,
        billerEDesc = billerEDesc,
        billerADesc = billerADesc,
        serviceTypeEDesc = serviceTypeEDesc,
        serviceTypeADesc = serviceTypeADesc,
    )
}

/**
 * The limits and part-payment flag pass through under the names the payment screens read.
 */
fun BillRemoteEntity.toPaymentInfo(): BillPaymentInfo{
    return BillPaymentInfo(
        refno = inqRefNo,
        lower = lower,
        billingNumber = billingNo,
        dueAmount = dueAmount,
        fees = fees,
        allowPart = allowPart,
        isPostPaid = isPostPaid,
        upper = upper,
    )
}
fun Bill.toRemote(): BillRemoteEntity {
    // Null service-type descriptions become empty strings. The Bill's id is not carried over.
    return BillRemoteEntity(
        billerCode = billerCode,
        serviceType = serviceType,
        billingNo = billingNumber,
        nickName = nickname,
        billerEDesc = billerEDesc,
        billerADesc = billerADesc,
        serviceTypeEDesc = serviceTypeEDesc ?: "",
        serviceTypeADesc = serviceTypeADesc ?: "",
        description = description,
    )
}
