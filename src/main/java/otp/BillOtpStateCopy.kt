/*
 * Named-argument copy for BillOtpState, keeping every field that is not passed.
 */
package otp

import com.a2a.wallet.domain.OTPCategoryItem
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * Several parameters are nullable, so passing null explicitly clears that field, unlike leaving it
 * out.
 */
fun BillOtpState.copy(
    isRtl: Boolean = this.isRtl,
    otpListItems: List<OTPCategoryItem>? = this.otpListItems,
    isNewBill: Boolean = this.isNewBill,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): BillOtpState = BillOtpState(isRtl, otpListItems, isNewBill, progressBarState, errorQueue)
