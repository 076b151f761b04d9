/*
 * Draws the amount-entry form for making a QR code and connects it to the state and events of its
 * input flow. GenerateQRScreen wraps the form in DefaultScreenUI, which receives the state's
 * dialog queue and progress bar. It turns each user action into a QRInputEvent: typed text becomes
 * AmountChanged, the button becomes GenerateClicked, and dismissing the head dialog becomes
 * DialogDismissed. GenerateQRContent keeps no state of its own. It shows whatever TextFieldState
 * it is given and reports edits upward, so the field changes only when the caller passes back a
 * new state.
 */
package com.a2a.wallet.features.common.ui.qr_generator.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import app.model2.TextFieldState
import qrinput.QRInputEvent
import qrinput.QRInputState

/**
 * Stateless form body: the caller owns the amount's text and error flag and must feed every change
 * back through amount for the field to update.
 */
@Composable
fun GenerateQRContent(
    amount: TextFieldState,
    onAmountValueChange: (String) -> Unit,
    onGenerateClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.please_enter_amount_qr_code),
            style = TextStyle(
                fontFamily = AppFonts.primary,
                fontSize = 16.sp,
            ),
        )

        Spacer(modifier = Modifier.height(24.dp))
        // The field only reports raw text; whether it is a valid number is checked later, when
        // Generate is pressed, not as the user types.
        BaseEditText(
            modifier = Modifier
                .fillMaxWidth(),
            state = amount,
            onValueChange = onAmountValueChange,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardType = KeyboardType.Number,
            trailingIcon = {
                Text(text = stringResource(R.string.app_currency), color = AppColors.trailingTextColor)
            }
        )
        Spacer(modifier = Modifier.height(32.dp))

        // The button takes no input of its own; the amount to encode comes from the state already
        // held by the caller.
        GradientButton(
            text = stringResource(R.string.generate_qr_code),
            onClick = { onGenerateClick() },
        )
    }
}

@Composable
fun GenerateQRScreen(
    state: QRInputState,
    events: (QRInputEvent) -> Unit
) {
    // Dialogs and the loading indicator are drawn from state, so removing a dialog only happens
    // once the DialogDismissed event changes the queue and a new state arrives here.
    DefaultScreenUI(
        dialogQueue = state.dialogQueue,
        onRemoveHeadFromQueue = { events(QRInputEvent.DialogDismissed) },
        progressBarState = state.progressBarState,
    ) {
        GenerateQRContent(
            amount = state.textFieldState,
            onAmountValueChange = {
                events(QRInputEvent.AmountChanged(it))
            },
            onGenerateClick = {
                events(QRInputEvent.GenerateClicked)
            },
        )
    }
}
