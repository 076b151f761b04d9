package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts

import app.model2.TextFieldState

import com.a2a.bso_wallet.R

import me.r0

// Text field with an optional title, a hint shown over the field and trailing icons.
@Composable
fun AdvancedEditTextWithIcon(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit = {},
    isNumeric: Boolean = false,
    iconRes: Int = -1,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    onIconClick: () -> Unit,
    enabled: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A titleRes of 0 means no title, and then the 6dp spacer is skipped as well.
        if (state.titleRes != 0) {
            Text(
                text = stringResource(state.titleRes),
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.secondaryColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = AppFonts.defaultFamily
                )
            )

            Spacer(modifier = Modifier.height(6.dp))
        }

        Box(
            modifier = modifier
                .border(
                    1.dp, if (state.isError) Color.Red else AppColors.secondaryColor,
                    RoundedCornerShape(9.dp)
                )
                .background(Color.White, RoundedCornerShape(9.dp))
        ) {
            // The hint is drawn in the same Box as the field and with the same padding, so it sits
            // under the typed text; the field comes later and is drawn on top. The hint shows only
            // when r0() holds for the text and a supporting resource is set.
            if (state.text.r0() && state.supportingRes != 0) {
                Text(
                    text = stringResource(state.supportingRes),
                    modifier = modifier.padding(vertical = 12.dp, horizontal = 18.dp),
                    style = TextStyle(
                        color = AppColors.secondaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFonts.defaultFamily
                    )
                )
            }

            BasicTextField(
                value = state.text,
                onValueChange = onValueChange,
                modifier = modifier.padding(vertical = 12.dp, horizontal = 18.dp),
                enabled = enabled,
                textStyle = TextStyle(
                    color = AppColors.inputTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.defaultFamily
                ),
                keyboardOptions = options.copy(
                    keyboardType = if (isNumeric) KeyboardType.Number
                    else KeyboardType.Text
                ),
                keyboardActions = actions,
                singleLine = true
            )

            // The icons are aligned to the end of the Box over the field, so long single-line text
            // can run underneath them.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Resource ids are positive, so the default of -1 and any non-positive value hide
                // this icon. onIconClick is still required even when no icon is drawn.
                if (iconRes > 0) {
                    Icon(
                        painter = painterResource(iconRes), contentDescription = null,
                        modifier = Modifier.clickable {
                            onIconClick()
                        }.padding(horizontal = 8.dp),
                        tint = AppColors.iconColor
                    )
                }

                // The error icon comes after the action icon in the Row, so it takes the end
                // position. The red border uses the same isError flag.
                if (state.isError) {
                    Icon(
                        painter = painterResource(R.drawable.ic_error_24), contentDescription = null,
                        modifier = Modifier.padding(end = 12.dp),
                        tint = Color.Red
                    )
                }
            }
        }
    }
}
