package state

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * State of the charges-and-limits screen: the dialogs and progress over its fixed content.
 */
data class ChargesAndLimitsState(
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
