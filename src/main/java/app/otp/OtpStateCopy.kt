/*
 * Copy for OtpState, used to change one screen field at a time.
 */
package app.otp

import app.model2.DialogQueue
import app.model2.OtpIntent
import app.model2.ProgressBarState

/**
 * otpCode and timer are both String?, and the two button flags are both Boolean, so the positional
 * call must keep the constructor's order.
 */
fun OtpState.copy(
    otpCode: String? = this.otpCode,
    otpIntent: OtpIntent? = this.otpIntent,
    timer: String? = this.timer,
    showResendButton: Boolean = this.showResendButton,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
    enableVerifyButton: Boolean = this.enableVerifyButton,
): OtpState = OtpState(otpCode, otpIntent, timer, showResendButton, progressBarState, errorQueue, enableVerifyButton)
