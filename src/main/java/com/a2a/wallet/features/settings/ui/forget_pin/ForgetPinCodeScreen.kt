/*
 * Renders the forgotten-PIN form: a centred prompt, one input field for a mobile number or e-mail
 * address, and a send button. ForgetPinCodeScreen reads ForgetPinState and wraps
 * ForgetPinCodeContent in DefaultScreenUI, passing it the error queue and progress state.
 * ForgetPinCodeContent keeps no state and reports each keystroke and the send tap through
 * callbacks, which the screen turns into ForgetPinEvent values. The field shows whatever
 * mobileNumber the next state carries.
 */
package com.a2a.wallet.features.settings.ui.forget_pin

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import app.model2.copy
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import app.model2.TextFieldState
import app.drarino.ForgetPinEvent
import app.drarino.ForgetPinState

/**
 * This screen holds no state of its own. Every change goes out as a ForgetPinEvent, and the new
 * ForgetPinState comes back in.
 */
@Composable
fun ForgetPinCodeScreen(state: ForgetPinState, events: (ForgetPinEvent) -> Unit) {
    // The context is read here, during composition, because composition locals cannot be read
    // inside the click lambda where OnSubmit is built.
    val context= androidx.compose.ui.platform.LocalContext.current
    // When the head of the error queue is removed, the screen sends Reset rather than a
    // queue-specific event.
    DefaultScreenUI(dialogQueue = state.errorQueue, progressBarState = state.progressBarState, onRemoveHeadFromQueue = {
        events(ForgetPinEvent.Reset.INSTANCE)
    }) {
        // The arguments are positional, and state.isMerchant fills the isEmail parameter.
        ForgetPinCodeContent(
            state.mobileNumber,
            {
               events(ForgetPinEvent.OnMobileNumberValueChange(it))
            },
             {
                 events(ForgetPinEvent.OnSubmit(context))
            },
            state.isMerchant)
    }
}


@Composable
fun ForgetPinCodeContent(
    mobileNumber: TextFieldState,
    onMobileNumberValueChange: (String) -> Unit ,
    onSubmit: () -> Unit,
    isEmail: Boolean
) {
    // Used only by the Done key action, to take focus away from the field.
    val focusManager = LocalFocusManager.current
    // The vertical scroll keeps the button reachable when the content is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(28.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

            Text(textAlign = androidx.compose.ui.text.style.TextAlign.Center,text = if(isEmail)
                stringResource(
                    id = R.string.write_email_to_receive_pin
                ) else stringResource(
                    id = R.string.write_mobile_number_to_receive_pin
                ))
            Spacer(modifier = Modifier.height(16.dp))
            // The numeric flag is true only in mobile-number mode, and ImeAction.Done in options
            // is what makes the onDone action fire.
            AdvancedEditText(
                modifier = Modifier
                    .fillMaxWidth(),
                // the label switches between e-mail and mobile number
                state = mobileNumber.copy(if (isEmail) R.string.email_address else R.string.mobile_number),
                actions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                numeric = isEmail.not(),

                onValueChange = {
                    onMobileNumberValueChange.invoke(it)

                },
                options = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
            )
            Spacer(modifier = Modifier.height(32.dp))
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.send
                )
            ) {
                // No field value goes with the tap, because the text already went out through each
                // OnMobileNumberValueChange.
                onSubmit.invoke()
            }

    }
}
