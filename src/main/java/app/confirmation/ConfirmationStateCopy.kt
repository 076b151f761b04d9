package app.confirmation

import app.model2.ConfirmationItem
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Kotlin callers copy the Java state with named arguments. */
fun ConfirmationState.copy(
    password: TextFieldState = this.password, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue, confirmationItems: List<ConfirmationItem> = this.confirmationItems,
    biometricEnabled: Boolean = this.biometricEnabled, enableAuth: Boolean = this.enableAuth,
    confirmationSuccess: Boolean = this.confirmationSuccess, additionalField: TextFieldState? = this.additionalField,
    headerTextId: Int = this.headerTextId,
): ConfirmationState = ConfirmationState(
    password, progressBarState, errorQueue, confirmationItems, biometricEnabled, enableAuth, confirmationSuccess,
    additionalField, headerTextId
)
