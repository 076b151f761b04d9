/*
 * Renders the new-PIN form. NewPINCodeScreen wraps NewPINCodeContent in DefaultScreenUI, which
 * takes the error dialog queue and progress bar state. NewPINCodeContent receives the two PIN
 * fields plus callbacks that emit NewPINEvent values. Field values flow down from NewPINState, and
 * every edit, dialog dismissal or submit flows back up through events. The screen keeps no state
 * of its own beyond scroll position.
 */
package com.a2a.wallet.features.prelogin.ui.new_pin

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import app.model2.TextFieldState
import pinsetup.NewPINEvent
import pinsetup.NewPINState

@Composable
fun NewPINCodeScreen(
    state: NewPINState,
    events: (NewPINEvent) -> Unit
) {
    val dialogQueue = state.errorQueue
    val progressBarState = state.progressBarState
    DefaultScreenUI(
        dialogQueue = dialogQueue,
        onRemoveHeadFromQueue = remember(events) { { events(NewPINEvent.CancelAction.INSTANCE) } },
        progressBarState = progressBarState,
        content = {
            NewPINCodeContent(
                newPIN = state.newPin,
                onNewPINValueChange = remember(events) { { events(NewPINEvent.NewPinValueChange(it)) } },
                confirmNewPIN = state.confirmNewPin,
                onConfirmNewPINValueChange = remember(events) { { events(NewPINEvent.ConfirmNewPinValueChange(it)) } },
                onPINChange = remember(events) { { events(NewPINEvent.SubmitAction.INSTANCE) } },
                )
        }
    )
}

@Composable
fun NewPINCodeContent(
    newPIN: TextFieldState,
    onNewPINValueChange: (String) -> Unit,
    confirmNewPIN: TextFieldState,
    onConfirmNewPINValueChange: (String) -> Unit,
    onPINChange: () -> Unit,
) {
    // Pads 28dp on every side and scrolls vertically, so the fields and button remain reachable
    // when the content is taller than the space available.
    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 28.dp)
            .verticalScroll(rememberScrollState())
    ) {

        Column(modifier = Modifier) {

            // The new PIN is numeric password input limited to 4 characters by maxLength.
            // ImeAction.Next sets the keyboard action to advance rather than finish.
            com.a2a.wallet.components.ui.common.BaseEditText(
                modifier = Modifier
                    .fillMaxWidth(),
                state = newPIN,
                onValueChange = onNewPINValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                maxLength = 4,
                keyboardType = KeyboardType.NumberPassword
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The confirmation field has the same 4-character numeric limit but uses
            // ImeAction.Done. No keyboard action is wired to submitting here.
            com.a2a.wallet.components.ui.common.BaseEditText(
                modifier = Modifier
                    .fillMaxWidth(),
                state = confirmNewPIN,
                onValueChange = onConfirmNewPINValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                maxLength = 4,
                keyboardType = KeyboardType.NumberPassword
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
        val textNext = stringResource(R.string.change)
        // The button only raises SubmitAction; comparing and checking the two entries is left to
        // whoever handles the event.
        com.a2a.wallet.components.ui.common.GradientButton(
            modifier = Modifier.fillMaxWidth(),
            text = textNext,
            onClick = onPINChange,
        )


    }

}
