package merchant

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Kotlin callers copy the Java state with named arguments. */
fun TransferToMerchantState.copy(
    merchant: TextFieldState = this.merchant, amount: TextFieldState = this.amount, reason: TextFieldState = this.reason,
    qrCodeValue: String = this.qrCodeValue, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): TransferToMerchantState = TransferToMerchantState(merchant, amount, reason, qrCodeValue, progressBarState, errorQueue)
