package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import styles.buttonFontFamily
import styles.buttonTextColor
import styles.disabledButtonColor
import styles.underlineFontFamily
import styles.underlineTextColor

import com.a2a.wallet.components.ui.appClickable
import com.a2a.wallet.components.ui.theme.brandColor

/**
 * Full-width outlined button with a 9dp rounded border in the theme's primary colour; the default
 * label applies whenever a caller passes no text.
 */
@Composable
fun BoarderButton(
    modifier: Modifier = Modifier,
    text: String = "Merchant Login",
    onClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .clickable { onClick() }
            .border(1.dp, color = MaterialTheme.colors.primary, shape = RoundedCornerShape(9.dp))
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(horizontal = 0.dp, vertical = 16.dp),
            style = TextStyle(
                color = buttonTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = buttonFontFamily
            )
        )
    }
}

/**
 * Bold underlined text that calls onClick when tapped; the whole text area is the touch target.
 */
@Composable
fun ClickableUnderLineText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = underlineTextColor,
    fontSize: TextUnit = 12.sp,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable { onClick() },
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = underlineFontFamily,
            textDecoration = TextDecoration.Underline
        )
    )
}

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    caption: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    val focusManager = LocalFocusManager.current

    val buttonShape = RoundedCornerShape(9.dp)

    // A disabled button uses the same colour at both ends, which renders as a flat fill while
    // keeping the same brush-based background call.
    val gradientColors = when (enabled) {
        true -> listOf(MaterialTheme.colors.primaryVariant, brandColor)
        false -> listOf(disabledButtonColor, disabledButtonColor)
    }

    // Background is drawn before padding is applied, so the gradient fills the full padded height
    // of the button and not just the text area.
    Text(
        text = caption,
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(gradientColors),
                shape = buttonShape
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .appClickable {
                // The click handler stays attached when disabled; only the callback is skipped, so
                // the button keeps reacting to taps instead of being skipped by the click
                // modifier.
                if (enabled) {
                    onClick()
                }
                // Focus is cleared even when the button is disabled, so a tap on a disabled button
                // still dismisses the keyboard and moves focus off any text field.
                focusManager.clearFocus()
            }
            .padding(horizontal = 0.dp, vertical = 14.dp),
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = buttonFontFamily
        ),
        textAlign = TextAlign.Center
    )
}
