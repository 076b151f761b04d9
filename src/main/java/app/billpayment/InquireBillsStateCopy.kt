/*
 * Builds a changed InquireBillsState. Each of its fifteen parameters defaults to the receiver's
 * current value, so a caller names only the fields that change.
 */
package app.billpayment

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.BillPaymentInfo
import com.a2a.wallet.domain.FullBill
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * Only isFessTime and isResultTime are non-null. Every other field can be cleared explicitly, e.g.
 * copy(bill = null, payment = null). The values reach the constructor by position, in this order.
 */
fun InquireBillsState.copy(
    isFessTime: Boolean = this.isFessTime,
    isResultTime: Boolean = this.isResultTime,
    payment: FullBill? = this.payment,
    billerName: String? = this.billerName,
    serviceType: String? = this.serviceType,
    referenceNumber: String? = this.referenceNumber,
    billerCategory: String? = this.billerCategory,
    paymentAmount: String? = this.paymentAmount,
    amountToPay: TextFieldState? = this.amountToPay,
    lower: String? = this.lower,
    upper: String? = this.upper,
    bills: SnapshotStateList<BillPaymentInfo>? = this.bills,
    bill: Bill? = this.bill,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): InquireBillsState = InquireBillsState(isFessTime, isResultTime, payment, billerName, serviceType, referenceNumber, billerCategory, paymentAmount, amountToPay, lower, upper, bills, bill, progressBarState, errorQueue)
