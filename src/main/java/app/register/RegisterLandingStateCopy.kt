package app.register

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Kotlin callers copy the Java state with named arguments. */
fun RegisterLandingState.copy(
    mobile: TextFieldState = this.mobile, dateOfBirth: TextFieldState = this.dateOfBirth,
    idNumber: TextFieldState = this.idNumber, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): RegisterLandingState = RegisterLandingState(mobile, dateOfBirth, idNumber, progressBarState, errorQueue)
