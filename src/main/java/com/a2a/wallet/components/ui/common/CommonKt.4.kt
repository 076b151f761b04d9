package com.a2a.wallet.components.ui.common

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R

import app.theme.AppColors
import app.theme.AppFonts

/**
 * A read-only field that shows a preformatted date string and hands the click to the caller, who
 * opens the actual picker.
 */
@Composable
fun BaseDatePicker(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The same modifier is passed to the Column, the label Text and the Box, so any size or
    // padding a caller sets is applied at all three levels, not just once.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Text(
            modifier = modifier,
            text = label,
            color = AppColors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.family
        )

        /* the selected value */
        Spacer(modifier = Modifier.height(6.dp))
        // The clickable stays attached when enabled is false and just ignores the tap, so ripple
        // feedback still shows; clip comes before clickable so the ripple follows the 8dp rounded
        // corners.
        Box(
            modifier = modifier.clip(RoundedCornerShape(8.dp))
                .clickable { if (enabled) onClick() }
                .border(1.dp, AppColors.primary, RoundedCornerShape(8.dp))
        ) {
            // The field is disabled with a no-op onValueChange, so it only displays value; input
            // is never typed, and disabling it also keeps it from consuming taps meant for the
            // surrounding clickable Box.
            BasicTextField(
                value = value,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                enabled = false,
                singleLine = true,
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.family
                )
            )

            /* calendar icon */
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                tint = AppColors.primary
            )
        }
    }
}
