package app.forgetpassword

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Named-argument copy for the Java ForgetPasswordState, for the Kotlin view model. */
fun ForgetPasswordState.copy(
    mobileNumber: TextFieldState = this.mobileNumber,
    email: TextFieldState = this.email,
    pinCode: TextFieldState = this.pinCode,
    progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
    isMerchant: Boolean = this.isMerchant,
): ForgetPasswordState = ForgetPasswordState(mobileNumber, email, pinCode, progressBarState, errorQueue, isMerchant)
