package transfer

import app.model2.DialogQueue
import app.model2.ProgressBarState
import com.a2a.wallet.components.ui.navigation.screen.Screen

/**
 * State of the transfer home screen: the kinds of transfer offered, and the dialogs and progress
 * over them.
 */
data class TransferState(
    val items: List<Screen.Transfer> = emptyList(),
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
