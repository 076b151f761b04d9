/*
 * Builds a stateless Compose screen for creating a password and a PIN, each entered twice, with a
 * hint box and a confirm button below. CreatePasswordAndPinScreen reads every value from
 * CreatePasswordAndPinState and turns each edit into a CreatePasswordAction passed to events.
 * CreatePasswordAndPinContent then lays out PasswordSection, PinSection, the hint and the button.
 * Data flows down as TextFieldState values and back up only as actions. Within each section, the
 * keyboard's Next key moves focus from the first field to its confirmation field, and Done clears
 * focus.
 */
package com.a2a.wallet.features.register.ui.createPasswordAndPin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.createpassword.CreatePasswordAction
import app.createpassword.CreatePasswordAndPinState

import app.model2.TextFieldState

import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R

import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.AdvancedPasswordEditText

/**
 * The screen keeps no text of its own, so typed characters appear only after the owner of the
 * state applies the matching action and recomposes with a new state.
 */
@Composable
fun CreatePasswordAndPinScreen(
    state: CreatePasswordAndPinState,
    events: (CreatePasswordAction) -> Unit,
) {
    // Dialogs are drawn from state.errorQueue. Removing the head dialog sends OnDismiss so the
    // owner can pop it from the queue. The progress indicator follows state.progressBarState.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(CreatePasswordAction.OnDismiss.INSTANCE) },
        progressBarState = state.progressBarState
    ){
        // Each of the four fields has its own action type carrying the new string, so the owner
        // can tell the fields apart. The confirm lambda sends
        // CreatePasswordAction.OnBack.INSTANCE.
        CreatePasswordAndPinContent(
            password = state.password,
            onPasswordValueChange = {newValue ->
                events(CreatePasswordAction.OnPasswordValueChange(newValue))
            },
            confirmPassword = state.confirmPassword,
            onConfirmPasswordValueChange = {newValue ->
                events(CreatePasswordAction.OnConfirmPasswordValueChange(newValue))
            },
            pin = state.pinCode,
            onPinValueChange = {newValue ->
                events(CreatePasswordAction.OnPinCodeValueChange(newValue))
            },
            confirmPin = state.confirmPinCode,
            onConfirmPinValueChange = {newValue ->
                events(CreatePasswordAction.OnConfirmPinCodeValueChange(newValue))
            },
            confirm = {
                events(CreatePasswordAction.OnBack.INSTANCE)
            }
        )
    }
}

/**
 * The layout holds no state and reads no composition locals apart from string resources, so the
 * same four field states and callbacks always draw the same screen.
 */
@Composable
fun CreatePasswordAndPinContent(
    password: TextFieldState,
    onPasswordValueChange: (String) -> Unit,
    confirmPassword: TextFieldState,
    onConfirmPasswordValueChange: (String) -> Unit,
    pin: TextFieldState,
    onPinValueChange: (String) -> Unit,
    confirmPin: TextFieldState,
    onConfirmPinValueChange: (String) -> Unit,
    confirm: () -> Unit,
){
    // The 28.dp horizontal padding sits on the column itself, so every field, the hint box and the
    // button share the same side inset.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 28.dp,
                vertical = 8.dp
            ),
    ) {
        // Both sections, their spacers and the hint box are one lazy item, so they are composed
        // and scrolled as a single block. The button is a separate second item.
        item {
            // Password Block
            Spacer(modifier = Modifier.height(8.dp))
            PasswordSection(
                password = password,
                onPasswordValueChange = onPasswordValueChange,
                confirmPassword = confirmPassword,
                onConfirmPasswordValueChange = onConfirmPasswordValueChange
            )

            // The 32.dp gap between sections is wider than the 24.dp gap between a field and its
            // confirmation, which groups each pair visually.
            Spacer(modifier = Modifier.height(32.dp))

            // Pin Block
            PinSection(
                pin = pin,
                onPinValueChange = onPinValueChange,
                confirmPin = confirmPin,
                onConfirmPinValueChange = onConfirmPinValueChange
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The box fills the padded width and paints the hint background with 4.dp rounded
            // corners behind the R.string.pin_should text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppColors.hintBackground,
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                Text(
                    text = stringResource(R.string.pin_should),
                    modifier = Modifier
                        .padding(
                            horizontal = 22.dp,
                            vertical = 18.dp
                        ),
                    style = TextStyle(
                        color = AppColors.hintText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.main
                    ),
                )
            }
        }
        // This spacer belongs to the button item, so it adds to the 32.dp already placed after the
        // hint box in the first item.
        item {
            Spacer(modifier = Modifier.height(32.dp))
            // Tapping the button only invokes confirm; the field values are not read or passed
            // here.
            GradientButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.confirm),
                onClick = confirm
            )
        }
    }
}

/**
 * Both password fields use the same TextFieldState and callback pattern as the PIN section, but
 * their keyboard type is left to the AdvancedPasswordEditText default.
 */
@Composable
fun PasswordSection(
    password: TextFieldState,
    onPasswordValueChange: (String) -> Unit,
    confirmPassword: TextFieldState,
    onConfirmPasswordValueChange: (String) -> Unit,
) {
    // The focus manager is taken from the composition so the keyboard action lambdas can move or
    // clear focus without any extra state.
    val focusManager = LocalFocusManager.current
    // Done on the confirm-password field clears focus rather than moving Down, so the keyboard
    // closes and focus does not jump to the PIN field.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Password
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = password,
            onValueChange = onPasswordValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            )
        )

        // The 24.dp gap separates a field from its confirmation field inside the section.
        Spacer(modifier = Modifier.height(24.dp))

        // Confirm Password
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = confirmPassword,
            onValueChange = onConfirmPasswordValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
        )
    }
}

/**
 * Both PIN fields pass isNumber = true; the password fields leave it at its default.
 */
@Composable
fun PinSection(
    pin: TextFieldState,
    onPinValueChange: (String) -> Unit,
    confirmPin: TextFieldState,
    onConfirmPinValueChange: (String) -> Unit,
) {
    // Focus behaves as in PasswordSection: Next on the PIN field moves focus Down to confirm PIN,
    // and Done there clears focus and hides the keyboard.
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Pin
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = pin,
            onValueChange = onPinValueChange,
            isNumber = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            )
        )

        // This gap matches the 24.dp used in PasswordSection, so both sections have the same
        // spacing.
        Spacer(modifier = Modifier.height(24.dp))

        // Confirm Pin
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = confirmPin,
            onValueChange = onConfirmPinValueChange,
            isNumber = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
        )
    }
}
