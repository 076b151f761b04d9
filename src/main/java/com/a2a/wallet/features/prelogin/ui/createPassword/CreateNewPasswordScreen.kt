/*
 * Renders a create-password form: two password fields and a confirm button.
 * CreateNewPasswordScreen passes pieces of the screen state into CreateNewPasswordContent. It
 * turns each edit or click into a CreatePasswordAction sent through events. The content keeps no
 * form state of its own beyond the focus manager it reads.
 */
package com.a2a.wallet.features.prelogin.ui.createPassword

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import app.createpassword2.CreatePasswordAction
import app.createpassword2.CreatePasswordState
import app.model2.TextFieldState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

/**
 * The caller owns the state and must pass in new state after each action, because the text shown
 * in each field comes only from state.password and state.confirmPassword.
 */
@ExperimentalMaterialApi
@Composable
fun CreateNewPasswordScreen(
    state: CreatePasswordState,
    events: (CreatePasswordAction) -> Unit
) {

    // DefaultScreenUI gets the error queue and the progress state, so dialogs and loading are
    // drawn around the form.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(CreatePasswordAction.OnBackClick.INSTANCE) },
        progressBarState = state.progressBarState
    ) {
        // Each callback wraps the raw value in its own action. OnCreateClick carries no field
        // values, so whatever handles it must read them from state.
        CreateNewPasswordContent(
            password = state.password,
            onPasswordValueChange = { events(CreatePasswordAction.OnPasswordValueChange(it)) },
            confirmPassword = state.confirmPassword,
            onConfirmPasswordValueChange = { events(CreatePasswordAction.OnConfirmPasswordValueChange(it)) },
            confirm = { events(CreatePasswordAction.OnCreateClick.INSTANCE) },

            )
    }

}

/**
 * Layout only: it takes both field states and three callbacks and does no validation itself.
 */
@Composable
fun CreateNewPasswordContent(
    password: TextFieldState,
    onPasswordValueChange: (String) -> Unit,
    confirmPassword: TextFieldState,
    onConfirmPasswordValueChange: (String) -> Unit,
    confirm: () -> Unit
) {

    // The keyboard actions below use this to move focus and to release it.
    val focusManager = LocalFocusManager.current

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
            .scrollable(rememberScrollState(), Orientation.Vertical),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // All the controls sit in one item, so they are composed and scrolled as one block.
        item {
            // Next on the keyboard moves focus down to the confirm field.
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = password,
                onValueChange = onPasswordValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
            )

            // Spacer of the given height, followed by a full-width modifier for the next field
            Spacer(modifier = Modifier.height(24.dp))
            // Done only clears focus and does not submit. Submitting happens only through the
            // button.
            AdvancedPasswordEditText(
                modifier = Modifier.fillMaxWidth(),
                state = confirmPassword,
                onValueChange = onConfirmPasswordValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )

            Spacer(modifier = Modifier.height(32.dp))
            // The click calls confirm, which the screen maps to OnCreateClick.
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.confirm),
                onClick = { confirm() }
            )
        }
    }
}
