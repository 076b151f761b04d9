package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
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
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.theme.errorText
import app.model2.TextFieldState
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.SecondaryColors

// Editable text field with an optional label, a hint, a show/hide toggle for
// password input, optional trailing content and an error message.
@Composable
fun BaseEditText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String = "",
    state: app.model2.TextFieldState = TextFieldState(),
    onValueChange: ((String) -> Unit) = {},
    enabled: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Done
    ),
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable () -> Unit)? = null,
    readOnly: Boolean? = null
) {
    val focusManager = LocalFocusManager.current
    val inputValue = remember { mutableStateOf(state.text) }
    val showError = remember { mutableStateOf(false) }
    val isReadOnly = remember { mutableStateOf(readOnly ?: state.isReadOnly) }
    // Password keyboards start hidden; every other keyboard type starts visible, so the
    // transformation below stays None for them.
    val isPasswordVisible = remember { mutableStateOf(
        when (keyboardType) {
            KeyboardType.Password -> false
            KeyboardType.NumberPassword -> false
            else -> true
        }
    ) }

    // The Done action clears focus, which hides the keyboard; it matches the default
    // ImeAction.Done.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })

    // Recomputed on every recomposition, so state.isError overrides the local max-value check
    // below as soon as anything else changes and recomposes.
    showError.value = state.isError
    // An explicit readOnly argument wins and is fixed at first composition; only when it is null
    // does the field follow state.isReadOnly on each recomposition.
    if (readOnly == null) {
        isReadOnly.value = state.isReadOnly
    }

    // Keeps the field in step when the caller replaces state.text; typing updates inputValue
    // directly, so the effect only reruns when the text changes outside the field.
    LaunchedEffect(state.text) {
        inputValue.value = state.text
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // label text
        val textLabel = if (state.labelRes != 0)
            // A label resource takes priority over the text argument; when neither gives a
            // non-blank value no label or spacer is drawn.
            stringResource(state.labelRes)
        else if (!text.isBlank())
            text
        else ""
        if (!textLabel.isBlank()){
            Text(
                text = textLabel,
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.outline,
                    fontFamily = AppFonts.primary,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp
                )
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        Box(
            modifier = Modifier
                .then(modifier)
                .then(
                    Modifier.border(
                        1.dp,
                        if (showError.value) Color.Red
                        else AppColors.outline,
                        shape = RoundedCornerShape(9.dp),

                        )
                        .background(Color.White, shape = RoundedCornerShape(9.dp))
                )
        )
        {
            BasicTextField(
                value = inputValue.value,
                onValueChange = { text ->

                    if (keyboardType == KeyboardType.Number) {
                        if (!text.isBlank()) {
                            // Only for KeyboardType.Number: text that does not parse as a number
                            // counts as 0.0 and so never shows an error. For example, with
                            // maxValue 100, "150" flags an error and "abc" does not. Clearing the
                            // field leaves the previous flag in place.
                            showError.value = (text.toDoubleOrNull() ?: 0.0) > state.maxValue
                        }
                    }

                    if (text.length <= maxLength) {
                        inputValue.value = text
                        // The local value, the state object and the caller's callback are all
                        // updated together, so all three see the same accepted text.
                        state.onTextChanged(text)
                        onValueChange(text)
                    }

                    if (text.length == maxLength) {
                        focusManager.clearFocus()
                    }

                },
                modifier = modifier
                    .padding(horizontal = 18.dp, vertical = 12.dp),

                enabled = !isReadOnly.value,
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary,
                    textAlign = if (enabled) TextAlign.End else TextAlign.Start
                ),
                keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = if (!isPasswordVisible.value) PasswordVisualTransformation() else VisualTransformation.None
            )


            // The show/hide toggle appears only for password keyboard types, so the transformation
            // is never turned on for others.
            if (keyboardType == KeyboardType.NumberPassword || keyboardType == KeyboardType.Password) {
                val eyeLabel = if (isPasswordVisible.value) R.string.hide else R.string.show
                val showText = stringResource(eyeLabel)

                Text(
                    text = showText,
                    style = TextStyle(
                        color = AppColors.accent,
                        fontFamily = AppFonts.secondary,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 18.dp)
                        .clickable {
                            isPasswordVisible.value = !isPasswordVisible.value
                        }
                        .padding(2.dp)
                )
            }

            // The hint is drawn over the empty field instead of through BasicTextField, and only
            // when a hint resource is set.
            if (inputValue.value.isEmpty() && state.hintRes != 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 18.dp)
                ) {
                    Text(
                        text = stringResource(state.hintRes),
                        color = SecondaryColors.hint,
                        style = TextStyle(
                            textAlign = if (enabled) TextAlign.End else TextAlign.Start
                        )
                    )
                }
            }

            if (trailingIcon != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                ) {
                    trailingIcon()
                }
            }
        }

        // The message appears only when the state reports an error and has a resource; an error
        // from the max-value check alone only turns the border red.
        if (state.isError && state.errorRes != 0) {
            Text(
                stringResource(state.errorRes),
                color = MaterialTheme.colors.errorText,
                fontSize = 11.sp,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp, end = 2.dp)
            )
        }
    }
}
