/*
 * Shows a four-digit PIN entry view and turns what the user does there into PinScreenEvent values.
 * PinCodeVerificationScreen reads CashInVerificationState and passes its digits to
 * PinCodeVerificationContent, which draws one field per digit. Each edit goes back as an index and
 * a value, so the state holds the digits and must be updated for a field to change. Dialogs and
 * the progress bar come from the same state through DefaultScreenUI.
 */
package com.a2a.wallet.features.cash.ui.`in`.verification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pinentry.CashInVerificationState
import app.pinentry.PinScreenEvent
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.pinDigitField

/**
 * Reads pinCode at indices 0 to 3, so the list must hold at least four entries or building the row
 * fails with an index error.
 */
@Composable
fun PinCodeVerificationContent(
    pinCode: List<String>,
    onForgetPinCode: () -> Unit,
    onOTPCodeValueChange: (Int, String) -> Unit,
) {
    // Taken from the composition so that each digit field can move focus on or clear it after
    // input.
    val localFocusManager = LocalFocusManager.current
    // Uses 40 percent of the available height, and SpaceBetween puts the prompt block at the top
    // and the digit row at the bottom.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.4F)
            .padding(horizontal = 18.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.please_enter_your_pin),
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary,
                    letterSpacing = 0.6.sp
                )
            )
            Spacer(modifier = Modifier.height(height = 8.dp))
            // Tapping this underlined text calls onForgetPinCode, which the screen turns into
            // PinScreenEvent.Start.
            Text(
                text = stringResource(id = R.string.forget_your_pin),
                modifier = Modifier.clickable(onClick = onForgetPinCode),
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary,
                    letterSpacing = 0.5.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        // The 45 dp inset narrows the row, and SpaceBetween spreads the four 49 dp fields evenly
        // over the width that is left.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 45.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            (0..3).forEach { index ->
                pinDigitField(
                    modifier = Modifier.width(49.dp),
                    value = pinCode[index],
                    singleLine = true,
                    onValueChange = { value ->
                        // A deleted digit clears its field, so a mistyped one can be typed again
                        if (value.isEmpty()) onOTPCodeValueChange(index, value)
                        if (value.length == 1 && value.isNotEmpty()) {
                            // Reached only for a single character. Longer input such as "12" fails
                            // both checks and is dropped, so the stored digit stays as it was.
                            onOTPCodeValueChange(index, value)
                            // Move to the next digit, or release focus after the last one
                            if (index == 3) {
                                localFocusManager.clearFocus()
                            } else {
                                localFocusManager.moveFocus(focusDirection = FocusDirection.Next)
                            }
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun PinCodeVerificationScreen(
    state: CashInVerificationState,
    events: (PinScreenEvent) -> Unit
) {
    // Removing the head of errorQueue is reported as PinScreenEvent.Finish, and the queue itself
    // is left to whatever handles that event.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(PinScreenEvent.Finish.INSTANCE) },
        progressBarState = state.progressBarState
    ) {
        // Each digit change is sent as PinValueChange with its field index. For example, typing 7
        // in the second field gives PinValueChange(1, "7").
        PinCodeVerificationContent(
            pinCode = state.pinCode,
            onForgetPinCode = { events(PinScreenEvent.Start.INSTANCE) },
            onOTPCodeValueChange = { index, it -> events(PinScreenEvent.PinValueChange(index, it)) }
        )
    }
}
