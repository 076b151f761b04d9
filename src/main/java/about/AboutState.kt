package about

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * State of the About screen: the about text (HTML) and the dialogs and progress over it.
 */
data class AboutState(
    val about: String = "",
    val progressBar: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
