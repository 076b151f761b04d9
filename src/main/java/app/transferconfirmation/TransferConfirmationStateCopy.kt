package app.transferconfirmation

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState
import com.a2a.wallet.domain.ui.TransferData

/** Kotlin callers copy the Java state with named arguments. */
fun TransferConfirmationState.copy(
    transfer: TransferData = this.transfer, pinCode: TextFieldState = this.pinCode,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
    biometricEnable: Boolean = this.biometricEnable, enableAuth: Boolean = this.enableAuth,
    password: TextFieldState = this.password,
): TransferConfirmationState =
    TransferConfirmationState(transfer, pinCode, progressBarState, errorQueue, biometricEnable, enableAuth, password)
