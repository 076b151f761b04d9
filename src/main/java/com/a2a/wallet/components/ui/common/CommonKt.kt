package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.theme.getPrimaryText
import com.a2a.wallet.components.ui.theme.getRedColor
import app.model2.TextFieldState
import java.util.Locale

/**
 * A single-line field whose text comes from state and is changed only through onValueChange; the
 * caller must write the value back into state for edits to show.
 */
@Composable
fun AdvancedEditText(
    modifier: Modifier = Modifier,
    hint: String = "",
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    numeric: Boolean = false,
    rtl: Boolean = false,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    iconRes: Int? = null,
    onIconClick: () -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
    trailing: (@Composable () -> Unit)? = null
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The label from state.labelRes wins over the hint; a labelRes of 0 means "none". With
        // neither set, the label and its spacer are left out.
        val labelTxt = when {
            state.labelRes != 0 -> stringResource(state.labelRes)
            hint.isNotBlank() -> hint
            else -> ""
        }
        if (labelTxt.isNotBlank()) {
            Text(
                text = labelTxt,
                modifier,
                style = TextStyle(
                    color = AppColors.labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.appFont
                )
            )
            Spacer(Modifier.height(6.dp))
        }

        // The border turns red only while state.isError is set; the support text below follows the
        // same flag.
        val border = if (state.isError) Color.Red else AppColors.labelColor
        Box(
            modifier
                .border(1.dp, border, RoundedCornerShape(9.dp))
                .background(Color.White, RoundedCornerShape(9.dp))
        ) {
            // Shown in place of the input while the text is empty
            if (state.text.isBlank() && state.errorRes != 0) {
                // The error text shares the Box with the text field and both are drawn at the same
                // padding, so it sits under an empty input like a placeholder; it disappears once
                // the text is non-blank.
                Text(
                    text = stringResource(state.errorRes),
                    modifier = modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                    style = TextStyle(
                        color = AppColors.labelColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.appFont,
                        textAlign = if (rtl) TextAlign.End else TextAlign.Start
                    )
                )
            }

            // Numeric input is laid out left to right even in an RTL locale, so digits keep their
            // order; the rtl flag then only sets text alignment inside that forced LTR direction.
            if (numeric) {
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr
                ) {
                    // maxLength is enforced by dropping the whole edit: a change longer than
                    // maxLength, including a paste, never reaches onValueChange, so the field
                    // keeps its previous text rather than a cut-down one.
                    BasicTextField(
                        value = state.text,
                        onValueChange = {
                            if (it.length <= maxLength) onValueChange(it)
                        },
                        modifier = modifier
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                        textStyle = TextStyle(
                            color = AppColors.inputColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.appFont,
                            textAlign = if (rtl) TextAlign.End else TextAlign.Start
                        ),
                        keyboardOptions = options.copy(keyboardType = KeyboardType.Number),
                        keyboardActions = actions,
                        singleLine = true
                    )
                }
            } else {
                BasicTextField(
                    value = state.text,
                    onValueChange = {
                        if (it.length <= maxLength) onValueChange(it)
                    },
                    modifier = modifier
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    textStyle = TextStyle(
                        color = AppColors.inputColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.appFont,
                        textAlign = if (rtl) TextAlign.End else TextAlign.Start
                    ),
                    keyboardOptions = options.copy(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text),
                    keyboardActions = actions,
                    singleLine = true
                )
            }

            // The red error icon and a custom icon both align CenterEnd, so the error icon is
            // drawn only when no iconRes is given; with an iconRes, the error state is shown by
            // tinting that icon red.
            if (state.isError && iconRes == null) {
                Icon(
                    painter = painterResource(R.drawable.ic_error_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp),
                    tint = Color.Red
                )
            }

            if (trailing != null) {
                if (numeric) {
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {
                        // Inside the forced LTR scope, CenterEnd is the right edge; for a
                        // non-English default locale the trailing content sits at the left edge
                        // instead. The end padding still applies on the right in both cases.
                        Box(
                            modifier = Modifier
                                .align(if (Locale.getDefault().language == "en") Alignment.CenterEnd else Alignment.CenterStart)
                                .padding(end = 12.dp)
                        ) {
                            trailing()
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp)
                    ) {
                        trailing()
                    }
                }
            }

            // Drawn after the trailing content, so at the same CenterEnd position it is on top and
            // gets clicks first.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes), null, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                        .clickable(onClick = onIconClick),
                    tint = if (state.isError) Color.Red else MaterialTheme.colors.getPrimaryText()
                )
            }
        }

        // Support text appears only in the error state and needs a non-zero supportRes; it is
        // aligned to the end of the column.
        if (state.isError && state.supportRes != 0) {
            Text(
                text = stringResource(state.supportRes),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp, end = 2.dp),
                color = MaterialTheme.colors.getRedColor(),
                fontSize = 11.sp
            )
        }
    }
}
