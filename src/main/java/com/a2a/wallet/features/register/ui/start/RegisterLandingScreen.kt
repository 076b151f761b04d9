/*
 * Shows the registration landing form built from a RegisterLandingState and turns each user action
 * into a RegisterEvent passed to onEvent. RegisterLandingScreen wraps the stateless
 * RegisterLandingContent in DefaultScreenUI, which also gets the error queue and progress bar
 * state. The content only reports edits, date clicks and the next button upward. Field values come
 * back only through the state, so the fields change only once the caller updates it in response to
 * the events.
 */
package com.a2a.wallet.features.register.ui.start

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.register.RegisterEvent
import app.register.RegisterLandingState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.BaseDatePicker
import app.model2.TextFieldState

@Composable
fun RegisterLandingScreen(
    state: RegisterLandingState = RegisterLandingState(),
    onEvent: (RegisterEvent) -> Unit = {},
) {
    // The second argument runs when the head dialog of the queue is dismissed.
    DefaultScreenUI(
        state.errorQueue,
        {
            // Dismissing a dialog sends OnValidateClick, not OnSubmitClick, so dismissal leads to
            // validation while submission comes only from the next button.
            onEvent(RegisterEvent.OnValidateClick.instance)
        },
        state.progressBarState,
    ) {
        // Each callback wraps its raw value in the matching event. The date of birth callback
        // carries a Context instead of text, so its shown value changes only after the state's
        // dateOfBirth is updated elsewhere.
        RegisterLandingContent(
            mobile = state.mobile,
            onMobileValueChange = {
                onEvent(RegisterEvent.OnMobileValueChange(it))
            },
            dateOfBirth = state.dateOfBirth,
            onDateOfBirthValueChange = {
                onEvent(RegisterEvent.OnDateOfBirthValueChange(it))
            },
            idNumber = state.idNumber,
            onIdNumberValueChange = {
                onEvent(RegisterEvent.OnIdNumberValueChange(it))
            },
            onNext = {
                onEvent(RegisterEvent.OnSubmitClick.instance)
            },
        )
    }
}

@Composable
fun RegisterLandingContent(
    mobile: TextFieldState,
    onMobileValueChange: (String) -> Unit,
    dateOfBirth: TextFieldState,
    onDateOfBirthValueChange: (Context) -> Unit,
    idNumber: TextFieldState,
    onIdNumberValueChange: (String) -> Unit,
    onNext: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Read here during composition because the click lambda below runs outside composition, where
    // LocalContext cannot be read, and it needs the Context for onDateOfBirthValueChange.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = 28.dp),
    ) {
        item {
            Spacer(modifier = Modifier.height(14.dp))
            // The mobile field allows at most 12 characters on a phone keyboard. It is the only
            // field with imePadding.
            BaseEditText(
                modifier = Modifier.fillMaxWidth()
                    .imePadding(),
                state = mobile,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next,
                ),
                maxLength = 12,
                keyboardType = KeyboardType.Phone,
                onValueChange = onMobileValueChange,
            )
        }
        item {
            Spacer(modifier = Modifier.height(14.dp))
            // The ID number field allows at most 11 characters on a number keyboard. It sits
            // before the date picker on screen, though the state lists date of birth first.
            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = idNumber,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                ),
                maxLength = 11,
                keyboardType = KeyboardType.Number,
                onValueChange = onIdNumberValueChange,
            )
        }
        item {
            Spacer(modifier = Modifier.height(14.dp))
            // The picker shows dateOfBirth.text and has no change callback of its own. A click
            // forwards the captured context.
            BaseDatePicker(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.date_of_birth),
                value = dateOfBirth.text,
                onClick = {
                    onDateOfBirthValueChange(context)
                }
            )


        }
        item {
            Spacer(modifier = Modifier.height(28.dp))
            GradientButton(
                text = stringResource(R.string.next),
                onClick = {
                    onNext()
                },
            )
            // Adds a bottom margin after the button at the end of the scrolling list.
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
