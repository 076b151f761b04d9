package transfer

import com.a2a.wallet.components.ui.navigation.screen.Screen

/**
 * What happens on the transfer home screen. Not sealed: the navigation graph's `when` handles
 * only some of them.
 */
abstract class TransferEvent {
    data class Select(val option: Screen.Transfer) : TransferEvent()
    data class Navigate(val screen: Screen) : TransferEvent()

    /** Removes the dialog at the head of the queue. */
    object DialogDismissed : TransferEvent()

    /** Empties the dialog queue. */
    object ClearDialogQueue : TransferEvent()
    /**
     * The class is abstract, not sealed, so events can also be declared outside this file.
     */
    object Other : TransferEvent()
}
