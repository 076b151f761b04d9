package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.theme.getPrimaryText
import com.a2a.wallet.components.ui.theme.getRedColor

import app.model2.TextFieldState

// Password field with a label, a placeholder title and a show/hide toggle.
@Composable
fun AdvancedPasswordEditText(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    isNumber: Boolean = false,
    alignTextInEnd: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    val passwordHidden = remember { mutableStateOf(value = false) }

    Column(
        modifier = modifier
    ) {
        // A labelRes of 0 means no label, so both the label and its 6.dp gap are skipped.
        if (state.labelRes != 0) {
            Text(
                text = stringResource(id = state.labelRes),
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.primaryFamily,
                ),
            )

            Spacer(
                modifier = Modifier
                    .height(height = 6.dp)
            )
        }

        // A red border marks the error state, and the message for it appears below the box.
        val borderColor = if (state.isError) {
            Color.Red
        } else {
            AppColors.primaryText
        }
        Box(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(9.dp),
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(9.dp)
                )
        ) {
            // The title is shown in place of the text while nothing is entered
            if (state.text.isBlank() && state.titleRes != 0) {
                Text(
                    text = stringResource(id = state.titleRes),
                    modifier = modifier
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    style = TextStyle(
                        color = AppColors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.primaryFamily,
                        textAlign = if (alignTextInEnd) TextAlign.End else TextAlign.Start,
                    ),
                )
            }

            // When passwordHidden is true the text is drawn in plain form. It starts false, so the
            // field opens masked and the toggle reads "show".
            val visualTrans = if (readBooleanState(passwordHidden)) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
            // Only keyboardType is replaced, so the caller's imeAction and other options stay as
            // they are. NumberPassword gives a digit keypad and still counts as a password input.
            val updatedKeyboardOptions = keyboardOptions.copy(
                keyboardType = if (isNumber) {
                    KeyboardType.NumberPassword
                } else {
                    KeyboardType.Password
                },
            )

            // The field is single-line and draws the caller's state.text. Typed text reaches the
            // screen only through onValueChange, so a callback that does not update the state
            // leaves the field unchanged.
            BasicTextField(
                value = state.text,
                onValueChange = onValueChange,
                modifier = modifier
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primaryFamily,
                    textAlign = if (alignTextInEnd) TextAlign.End else TextAlign.Start,
                ),
                keyboardOptions = updatedKeyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTrans
            )

            // The toggle label follows the same flag: true shows "hide", because the text is
            // visible, and false shows "show". Each click flips it.
            Text(
                text = stringResource(id = if (passwordHidden.value) R.string.hide else R.string.show),
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(end = 18.dp)
                    .clickable(
                        onClick = {
                            passwordHidden.value = passwordHidden.value.not()
                        }
                    )
                    .padding(2.dp),
                style = TextStyle(
                    color = AppColors.hintText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.secondaryFamily,
                ),
            )
        }

        // The message needs both isError and a non-zero errorRes. With isError and errorRes 0,
        // only the red border shows.
        if (state.isError) {
            if (state.errorRes != 0) {
                Text(
                    text = stringResource(id = state.errorRes),
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(top = 2.dp, end = 2.dp),
                    color = MaterialTheme.colors.getRedColor(),
                    fontSize = 11.sp,
                )
            }
        }
    }
}

@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    caption: String,
    borderColor: Color = AppColors.fillColor,
    onClick: () -> Unit,
) {
    // The caption color comes from the MaterialTheme palette, while the border uses
    // AppColors.fillColor unless borderColor is given.
    val textColor = MaterialTheme.colors.getPrimaryText()

    val textStyle = TextStyle(
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.secondaryFamily,
    )
    val shape = RoundedCornerShape(9.dp)

    // Modifier order matters. Border and background come before clickable, so the ripple covers
    // the whole rounded area. The 14.dp vertical padding comes after clickable, so it falls inside
    // the touch area.
    Text(
        text = caption,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .background(color = Color.Transparent, shape = shape)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        style = textStyle,
        textAlign = TextAlign.Center,
    )
}
