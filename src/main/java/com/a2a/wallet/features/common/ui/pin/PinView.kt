/*
 * Draws a PIN field as a row of dots, one per position, and fills each dot once its digit is
 * typed. The field's own text is never drawn, because the decoration box does not call its inner
 * text field. PinView keeps the typed text in remembered state and rejects input past length. It
 * reports each accepted change to onCodeChange with a completeness flag. DigitView reads only that
 * text and its index to pick a colour.
 */
package com.a2a.wallet.features.common.ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun PinView(onCodeChange : (String, Boolean) -> Unit, length : Int = 4, spacing: Dp){
    // Starts empty, so every dot begins faded.
    var text by remember { mutableStateOf("") }
    val focusManager: FocusManager = LocalFocusManager.current

    BasicTextField(
        value = text,
        onValueChange = {
            if (it.length <= length) {
                // Longer input is dropped whole: pasting five characters into a length-4 field
                // leaves the text unchanged.
                text = it
                // The flag is true only at exactly length characters: "123" reports false and
                // "1234" reports true.
                onCodeChange(text, text.length == length)
                if (text.length == length) {
                    // Filling the last position hides the keyboard without waiting for the done
                    // action.
                    focusManager.clearFocus()
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // A spacer follows every dot, including the last, so the row ends with one
                // trailing gap.
                repeat(length){
                    DigitView(index = it, text = text)
                    Spacer(modifier = Modifier.width(spacing))
                }
            }
        }
    )
}

@Composable
fun DigitView(index: Int, text: String) {
    val primaryColor = MaterialTheme.colors.primary
    // Positions below the text length are filled. With text "12", indices 0 and 1 get full primary
    // colour, and 2 and 3 get 20% alpha.
    val backgroundColor = if ((index >= text.length)) primaryColor.copy(alpha = 0.2f) else primaryColor
    Box(
        modifier = Modifier
            .width(25.dp)
            .height(25.dp)
            .background(backgroundColor, CircleShape)
            .padding(bottom = 3.dp),
        contentAlignment = Alignment.Center) {}
}
