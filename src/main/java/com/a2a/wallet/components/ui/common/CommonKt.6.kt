@file:JvmName("CommonKt")

package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AccentColor
import theme.AppFontFamily
import theme.EmptyFieldBackground
import theme.InputTextColor

/**
 * Stateless field: the caller keeps value and must feed each onValueChange result back, or typing
 * shows no change.
 */
@Composable
fun BaseInput(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    phoneKeyboard: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Label above the field, only when there is text for it
        if (placeholder.isBlank() == false) {
            Text(
                text = placeholder,
                modifier = modifier,
                style = TextStyle(
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily)
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        val borderColor: Color
        // A value of only spaces counts as empty, so the border stays invisible until a non-blank
        // character is typed.
        if (value.isBlank() == true) {
            borderColor = Color.Transparent
        } else {
            borderColor = AccentColor
        }
        val shape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(9.dp)
        val borderModifier: Modifier = modifier.border(
            width = 1.dp,
            color = borderColor,
            shape = shape)

        val backgroundColor: Color
        // Uses the same blank test as the border, so the grey empty look and the missing border
        // always switch together.
        if (value.isBlank() == true) {
            backgroundColor = EmptyFieldBackground
        } else {
            backgroundColor = Color.White
        }
        // Background is chained after the border and uses the same 9dp corner radius, so the fill
        // stays clipped to the rounded outline.
        val backgroundModifier: Modifier = borderModifier.background(
            color = backgroundColor,
            shape = RoundedCornerShape(9.dp))

        val boxModifier: Modifier = backgroundModifier.padding(
            vertical = 12.dp
        )
        Box(modifier = boxModifier) {

            // Phone keypad when requested, plain text keyboard otherwise
            val fieldOptions: KeyboardOptions = keyboardOptions.copy(
                keyboardType = if (phoneKeyboard) KeyboardType.Phone else KeyboardType.Text)

            // The caller's modifier is applied again here, after already styling the Column, label
            // and box, so any size or padding it carries is applied at each of those levels.
            val fieldModifier: Modifier = modifier.padding(horizontal = 18.dp)

            val textStyle: TextStyle = TextStyle(
                color = InputTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )

            // singleLine keeps Enter from adding a newline.
            BasicTextField(value = value,
                onValueChange = onValueChange,
                modifier = fieldModifier,
                textStyle = textStyle,
                keyboardOptions = fieldOptions,
                keyboardActions = keyboardActions,
                singleLine = true
            )
        }
    }
}
