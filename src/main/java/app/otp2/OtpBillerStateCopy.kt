/*
 * Named-argument copy for OtpBillerState.
 */
package app.otp2

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.OTPBillerItem
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * isRtl and isNewBill are both positional Booleans, so keep them matched to the constructor's
 * order. billerList is shared, not copied.
 */
fun OtpBillerState.copy(
    isRtl: Boolean = this.isRtl,
    billerList: List<OTPBillerItem>? = this.billerList,
    bill: Bill? = this.bill,
    isNewBill: Boolean = this.isNewBill,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): OtpBillerState = OtpBillerState(isRtl, billerList, bill, isNewBill, progressBarState, errorQueue)
