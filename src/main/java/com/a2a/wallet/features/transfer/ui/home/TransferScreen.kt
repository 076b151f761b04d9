/*
 * Renders the transfer home screen from a TransferState: DefaultScreenUI wraps TransferContent
 * with the state's dialog queue and progress bar, TransferContent lists state.items, and every
 * item tap is sent through events as TransferEvent.Select.
 */
package com.a2a.wallet.features.transfer.ui.home

import androidx.compose.runtime.Composable
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.transfer.ui.components.TransferList
import transfer.TransferEvent
import transfer.TransferState

@Composable
internal fun TransferScreen(
    state: TransferState,
    events: (TransferEvent) -> Unit,
) {
    // Dismissing a dialog sends DialogDismissed so the state can remove the head of the dialog
    // queue.
    DefaultScreenUI(
        dialogQueue = state.dialogQueue,
        onRemoveHeadFromQueue = { events(TransferEvent.DialogDismissed) },
        progressBarState = state.progressBarState,
    ){
        // The screen keeps no state of its own; a tap is only forwarded, so what follows a
        // selection is decided by whoever handles events.
        TransferContent(
            items = state.items,
            onItemClick = { option -> events(TransferEvent.Select(option)) }
        )
    }
}

@Composable
internal fun TransferContent(
    items: List<Screen.Transfer>,
    onItemClick: (Screen.Transfer) -> Unit
) {
    TransferList(
        items = items,
        onItemSelected = onItemClick
    )
}
