/*
 * Gives BillerServicesState a copy with named, defaulted arguments, so a caller can change only
 * progressBarState and keep the biller code, the postpaid and prepaid service lists, the bill and
 * the new-bill flag.
 */
package billers

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.OTPBillerServiceItem
import app.model2.DialogQueue
import app.model2.ProgressBarState

fun BillerServicesState.copy(
    isRtl: Boolean = this.isRtl,
    billerCode: String? = this.billerCode,
    postPaidServices: List<OTPBillerServiceItem>? = this.postPaidServices,
    prePaidServices: List<OTPBillerServiceItem>? = this.prePaidServices,
    bill: Bill? = this.bill,
    isNewBill: Boolean = this.isNewBill,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): BillerServicesState = BillerServicesState(isRtl, billerCode, postPaidServices, prePaidServices, bill, isNewBill, progressBarState, errorQueue)
