/*
 * Renders a form for setting or changing a numeric PIN, with field values and callbacks both
 * coming from outside. ChangePINCodeScreen reads everything from ChangePinState and turns every
 * edit and button press into a PinEvent. ChangePINCodeContent draws the fields and button from
 * those plain values. The PIN values live only in the passed state, so typed text appears only
 * after the event handler updates that state and the screen recomposes.
 */
package com.a2a.wallet.features.settings.ui.change_pin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.AdvancedPasswordEditText
import app.pin.ChangePinState
import app.pin.PinEvent
import app.model2.TextFieldState

/**
 * Holds no state of its own and only maps UI callbacks onto PinEvent values. The button press is
 * sent as PinEvent.OnBack, so any handling for it sits with whatever receives onEvent.
 */
@Composable
fun ChangePINCodeScreen(
    state: ChangePinState,
    onEvent: (PinEvent) -> Unit
) {
    // Dismissing a dialog from errorQueue sends PinEvent.OnClose. progressBarState is passed
    // through unchanged.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { onEvent(PinEvent.OnClose) },
        progressBarState = state.progressBarState
    ) {
        ChangePINCodeContent(
            isCreate = state.isCreate,
            currentPIN = state.currentPIN,
            onCurrentPINValueChange = { onEvent(PinEvent.OnCurrentPinValueChange(it)) },
            newPIN = state.newPIN,
            onNewPINValueChange = { onEvent(PinEvent.OnNewPinValueChange(it)) },
            confirmNewPIN = state.confirmNewPIN,
            onConfirmNewPINValueChange = { onEvent(PinEvent.OnConfirmNewPinValueChange(it)) },
            onPINChange = { onEvent(PinEvent.OnBack) }
        )
    }
}

@Composable
fun ChangePINCodeContent(
    isCreate: Boolean,
    currentPIN: TextFieldState,
    onCurrentPINValueChange: (String) -> Unit,
    newPIN: TextFieldState,
    onNewPINValueChange: (String) -> Unit,
    confirmNewPIN: TextFieldState,
    onConfirmNewPINValueChange: (String) -> Unit,
    onPINChange: () -> Unit
) {
    // The keyboard actions below use this focus manager to step between fields without touching
    // state.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 28.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // In create mode there is no current PIN to enter, so this field and its spacer are left
        // out. The new PIN field then comes first, and its Next action still moves focus down to
        // the confirm field.
        if (!isCreate) {
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = currentPIN,
                onValueChange = onCurrentPINValueChange,
                isNumber = true,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )

            // This spacer sits inside the if, so no extra gap is left when the field is hidden.
            Spacer(Modifier.height(16.dp))
        }

        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = newPIN,
            onValueChange = onNewPINValueChange,
            isNumber = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )

        Spacer(Modifier.height(16.dp))

        // Done on the last field only clears focus and does not submit. Submitting happens through
        // the button.
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = confirmNewPIN,
            onValueChange = onConfirmNewPINValueChange,
            isNumber = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
        )

        Spacer(Modifier.height(32.dp))

        // The button is never disabled here, and its label is the same in create and change modes.
        // Clicking it passes no arguments, so the handler must read the PINs from state.
        GradientButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.change),
            onClick = onPINChange
        )
    }
}
