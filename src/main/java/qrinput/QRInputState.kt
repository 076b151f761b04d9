package qrinput

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * State of the QR-code input screen: the amount field and the dialogs and progress over it.
 */
data class QRInputState(
    val textFieldState: TextFieldState = TextFieldState(),
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
