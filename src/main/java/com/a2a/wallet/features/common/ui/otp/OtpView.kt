/*
 * Renders a one-time-code entry as a single numeric text field whose decoration draws one bordered
 * box per digit instead of a normal text line. The typed string lives in local state; input longer
 * than count is rejected, and each accepted change is reported to the caller with a flag saying
 * whether every digit is filled. On first composition the field requests focus and shows the soft
 * keyboard shortly after.
 */
package com.a2a.wallet.features.common.ui.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import app.theme.AppColors

/**
 * width is the gap between boxes, not the total width; the boxes share the row equally through
 * weight.
 */
@Composable
fun OtpView(
    onCodeChange: (String, Boolean) -> Unit,
    count: Int = 4,
    width: Dp,
) {
    // Kept across recompositions; it starts empty, so every box is blank at first.
    val code = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    BasicTextField(
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
        value = code.value,
        onValueChange = {
            if (it.length <= count) {
                // Reached only when the new text fits; with count 4, a pasted "12345" is ignored
                // and the previous code stays.
                code.value = it
                // The flag is true only at full length: "123" reports false and "1234" true, and
                // deleting a digit reports false again.
                onCodeChange(it, it.length == count)
                if (it.length == count) {
                    // Once the code is complete, focus leaves the field with no need to press
                    // Done.
                    focusManager.clearFocus()
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number
        ),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        // The hidden input is drawn as one box per digit
        decorationBox = {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Layout direction is forced to left-to-right so box i shows character i from the
                // left, even in right-to-left locales.
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    repeat(count) { i ->
                        Box(
                            Modifier
                                .weight(1f)
                                .height(44.dp)
                                .border(1.dp, AppColors.border, RoundedCornerShape(10.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Boxes past the typed length stay empty: with "12" and count 4, the
                            // last two boxes show nothing.
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = if (i >= code.value.length) "" else code.value[i].toString(),
                                color = Color.Black,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1
                            )
                        }
                        // A spacer follows every box but the last, so count 4 gives three gaps of
                        // width.
                        if (i != count - 1) Spacer(Modifier.width(width))
                    }
                }
            }
        }
    )
    // The Unit key runs this once when the view enters composition, not on each keystroke.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        delay(100)
        // The controller may be null, in which case no keyboard is shown.
        keyboardController?.show()
    }

}
