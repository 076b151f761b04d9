/*
 * Renders a forgot-password form whose fields depend on whether the account is a merchant.
 * ForgetPasswordScreen wraps the form in DefaultScreenUI, which handles the error-dialog queue and
 * the progress bar. It turns every edit or button press into a ForgetPasswordEvent passed to
 * events. ForgetPasswordContent holds no state of its own: it shows the TextFieldStates it
 * receives, so typed text appears only once the event handler supplies a new state.
 */
package com.a2a.wallet.features.prelogin.ui.forgetPassword

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.forgetpassword.ForgetPasswordEvent
import app.forgetpassword.ForgetPasswordState

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

import app.model2.TextFieldState

@Composable
fun ForgetPasswordScreen(
    state: ForgetPasswordState,
    events: (ForgetPasswordEvent) -> Unit
) {
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(ForgetPasswordEvent.Retry.instance) },
        progressBarState = state.progressBarState
    ) {
        ForgetPasswordContent(
            if (state.isMerchant) state.email else state.mobileNumber,
            { events(ForgetPasswordEvent.IdValueChange(it)) },
            state.pinCode,
            { events(ForgetPasswordEvent.PinCodeValueChange(it)) },
            { events(ForgetPasswordEvent.Dismiss.instance) },
            state.isMerchant
        )
    }
}

@Composable
fun ForgetPasswordContent(
    id: TextFieldState,
    onIdValueChange: (String) -> Unit,
    pinCode: TextFieldState,
    onPinValueChange: (String) -> Unit,
    submit: () -> Unit,
    isMerchant: Boolean
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp, vertical = 28.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        BaseEditText(
            modifier = Modifier.fillMaxWidth(),
            state = id,
            onValueChange = onIdValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done,
            ),
            keyboardType = if (isMerchant) KeyboardType.Text else KeyboardType.Number
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only non-merchants get the PIN field and its spacer; for merchants pinCode is passed in
        // but never shown.
        if (!isMerchant) {
            // maxLength caps the PIN at four characters, entered on a numeric keyboard.
            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = pinCode,
                onValueChange = onPinValueChange,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                ),
                maxLength = 4,
                keyboardType = KeyboardType.Number
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        GradientButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.confirm)
        ) {
            submit()
        }
    }
}
