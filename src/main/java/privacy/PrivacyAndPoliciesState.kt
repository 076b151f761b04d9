package privacy

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * State of the privacy-and-policies screen: the policy text (HTML) and the dialogs and progress
 * over it.
 */
data class PrivacyAndPoliciesState(
    val privacy: String = "",
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
