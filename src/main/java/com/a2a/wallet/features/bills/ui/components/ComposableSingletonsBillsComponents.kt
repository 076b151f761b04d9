/*
 * Holds a composable lambda that draws the add icon, stored in an object so it is created once and
 * every caller reuses the same instance.
 */
package com.a2a.wallet.features.bills.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.a2a.bso_wallet.R

internal object ComposableSingletonsBillsComponents {
    /**
     * Draws a 62dp circle in the fab background colour with the white add icon centred, and the
     * content description labels it for accessibility services.
     */
    val addIconLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(62.dp)
                .background(AppColors.fabBackground, CircleShape)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "Add",
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}
