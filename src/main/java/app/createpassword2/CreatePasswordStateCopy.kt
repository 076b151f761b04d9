package app.createpassword2

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Named-argument copy for the Java CreatePasswordState, for the Kotlin view model. */
fun CreatePasswordState.copy(
    password: TextFieldState = this.password,
    confirmPassword: TextFieldState = this.confirmPassword,
    createdSuccessfully: Boolean = this.createdSuccessfully,
    progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): CreatePasswordState = CreatePasswordState(password, confirmPassword, createdSuccessfully, progressBarState, errorQueue)
