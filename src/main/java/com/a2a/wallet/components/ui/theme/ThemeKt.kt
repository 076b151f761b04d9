/*
 * Defines the wallet's Material light color scheme from AppColors and wraps content in a
 * MaterialTheme that also applies AppFonts typography and AppShapes shapes. The extension
 * properties on Colors read AppColors directly instead of values stored in the Colors instance, so
 * they return the same colors whichever scheme is active.
 */
package com.a2a.wallet.components.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.AppShapes

val colors = lightColors(
    primary = AppColors.primary,
    primaryVariant = AppColors.primaryVariant,
    secondary = AppColors.secondary,
    onPrimary = Color.White
)

val brandColor = AppColors.primary

@Composable
fun WalletTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors= colors,
        typography = AppFonts.typography,
        shapes = AppShapes.shapes,
        content = content
    )
}

val Colors.primaryText: Color
    get() = AppColors.textPrimary
val Colors.secondaryText: Color
    get() = AppColors.textSecondary

val Colors.surfaceText: Color
    get() = AppColors.textOnSurface
val Colors.errorSurface: Color
    get() = AppColors.errorSurface

val Colors.redColor: Color
    get() = Color.Red
/**
 * Returns the same color as errorSurface.
 */
val Colors.borderColor: Color
    get() = AppColors.errorSurface
val Colors.accentColor: Color
    get() = AppColors.textPrimary
