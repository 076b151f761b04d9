/*
 * Named-argument copy for OtpUserInputState that returns a new instance and leaves the receiver as
 * it was.
 */
package app.otp.input

import com.a2a.wallet.domain.LocalBill
import com.a2a.wallet.domain.OTPServiceDenominationItem
import com.a2a.wallet.domain.TypeConfig
import com.a2a.wallet.domain.ui.OtpBillerServiceItem
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * The eleven arguments go positionally. referenceNumber and nickname are both TextFieldState, and
 * inputLabel and billerCode are both String, so a changed constructor order would swap them
 * without a compile error. The options list is shared with the receiver. Example:
 * copy(selectedOption = item) keeps the other ten fields.
 */
fun OtpUserInputState.copy(
    referenceNumber: TextFieldState? = this.referenceNumber,
    localBill: LocalBill? = this.localBill,
    inputLabel: String? = this.inputLabel,
    billerCode: String? = this.billerCode,
    serviceItem: OtpBillerServiceItem? = this.serviceItem,
    options: List<OTPServiceDenominationItem>? = this.options,
    selectedOption: OTPServiceDenominationItem? = this.selectedOption,
    nickname: TextFieldState? = this.nickname,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
    typeConfig: TypeConfig? = this.typeConfig,
): OtpUserInputState = OtpUserInputState(referenceNumber, localBill, inputLabel, billerCode, serviceItem, options, selectedOption, nickname, progressBarState, errorQueue, typeConfig)
