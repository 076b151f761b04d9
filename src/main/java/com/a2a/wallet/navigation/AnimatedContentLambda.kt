/*
 * Provides a reusable composable that turns a string resource id into a title Text. It uses the
 * app's text colour and font at 18sp semibold.
 */
package com.a2a.wallet.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed where animated content expects
 * that signature. The Int argument must be a valid string resource id.
 */
val animatedContentLambda: @Composable AnimatedVisibilityScope.(Int) -> Unit =
    { titleRes ->
        Text(
            stringResource(titleRes), style = TextStyle(
                color = AppColors.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.fontFamily
            )
        )
    }
