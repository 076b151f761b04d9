/*
 * Renders a password-change form of three password fields and a button inside the shared screen
 * scaffold, which also shows the state's queued error dialogs and progress bar.
 * ChangePasswordScreen holds no state of its own. It reads every value from ChangePasswordState
 * and turns each user action into a ChangePasswordEvent passed to the events callback, so the
 * change appears only once whoever owns the state handles that event and supplies a new state.
 * ChangePasswordContent knows nothing of events and receives only field states and plain
 * callbacks.
 */
package com.a2a.wallet.features.settings.ui.change_password

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import changepassword.ChangePasswordEvent
import changepassword.ChangePasswordState

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.AdvancedPasswordEditText

import app.model2.TextFieldState

/**
 * Hands the state's error queue and progress bar state to DefaultScreenUI. When the scaffold
 * removes the head of the dialog queue, this dispatches
 * ChangePasswordEvent.SubmitClicked.INSTANCE.
 */
@ExperimentalComposeUiApi
@Composable
fun ChangePasswordScreen(
    state: ChangePasswordState,
    events: (ChangePasswordEvent) -> Unit
) = DefaultScreenUI(
    dialogQueue = state.errorQueue,
    onRemoveHeadFromQueue = {
        events(ChangePasswordEvent.SubmitClicked.INSTANCE)
    },
    progressBarState = state.progressBarState
) {
    // Each field lambda wraps the typed text in its matching event, so typing "abc" in the
    // new-password field sends NewPasswordChanged("abc"). The button callback dispatches
    // BackClicked.INSTANCE.
    ChangePasswordContent(
        currentPassword = state.currentPassword,
        onCurrentPasswordValueChange = { events(ChangePasswordEvent.CurrentPasswordChanged(it)) },
        newPassword = state.newPassword,
        onNewPasswordValueChange = { events(ChangePasswordEvent.NewPasswordChanged(it)) },
        confirmNewPassword = state.confirmNewPassword,
        onConfirmNewPasswordValueChange = { events(ChangePasswordEvent.ConfirmNewPasswordChanged(it)) },
        onChangePassword = { events(ChangePasswordEvent.BackClicked.INSTANCE) }
    )
}

/**
 * Lays out the three fields in the order current, new, confirm, with IME actions chaining focus
 * from one field to the next, and ends with the submit button.
 */
@ExperimentalComposeUiApi
@Composable
fun ChangePasswordContent(
    currentPassword: TextFieldState,
    onCurrentPasswordValueChange: (String) -> Unit,
    newPassword: TextFieldState,
    onNewPasswordValueChange: (String) -> Unit,
    confirmNewPassword: TextFieldState,
    onConfirmNewPasswordValueChange: (String) -> Unit,
    onChangePassword: () -> Unit,
) {
    val scrollStates = rememberScrollState()
    // Read during composition so the keyboard action lambdas below can move focus or clear it.
    val focusManager = LocalFocusManager.current

    LazyColumn(
        modifier = Modifier
            .padding(20.dp)
            .scrollable(scrollStates, Orientation.Vertical)
    ) {
        // All fields, spacers and the button sit in a single item, so they are composed together
        // as one block rather than lazily one at a time.
        item {
            // The Next action moves focus down, taking the user from the current-password field to
            // the new-password field.
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = currentPassword,
                onValueChange = onCurrentPasswordValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = newPassword,
                onValueChange = onNewPasswordValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Being the last field, it uses Done, which clears focus instead of moving it to the
            // button.
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = confirmNewPassword,
                onValueChange = onConfirmNewPasswordValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Clicking does not check the field contents itself; it only calls onChangePassword,
            // and any validation depends on how the caller handles that callback.
            GradientButton(
                modifier = Modifier
                    .padding(horizontal = 78.dp),
                text = stringResource(R.string.change),
                onClick = onChangePassword
            )
            // Leaves fixed empty space below the button at the end of the list.
            Spacer(modifier = Modifier.height(96.dp))
        }
    }
}
