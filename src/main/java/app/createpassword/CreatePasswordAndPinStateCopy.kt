package app.createpassword

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Kotlin callers copy the Java state with named arguments. */
fun CreatePasswordAndPinState.copy(
    password: TextFieldState = this.password, confirmPassword: TextFieldState = this.confirmPassword,
    pinCode: TextFieldState = this.pinCode, confirmPinCode: TextFieldState = this.confirmPinCode,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): CreatePasswordAndPinState =
    CreatePasswordAndPinState(password, confirmPassword, pinCode, confirmPinCode, progressBarState, errorQueue)
