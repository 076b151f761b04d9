/*
 * Draws the landing screen's layered backdrop inside a constraint-aware box: a stretched
 * background image, a gradient overlay, a logo at the top and a thin gradient strip at the bottom.
 * Children are drawn in call order, so each element sits above the ones before it. The overlay's
 * length is taken from the box's measured maximum height.
 */
package com.a2a.wallet.features.prelogin.ui.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import app.theme.AppColors

/**
 * Being an extension on BoxWithConstraintsScope, this can only be called inside
 * BoxWithConstraints, which supplies both the constraints and align used below.
 */
@Composable
fun BoxWithConstraintsScope.BankOrWalletScreenContent(){

    // FillBounds stretches the picture to the full box without keeping its aspect ratio.
    Image(
        painter = painterResource(R.drawable.bg_humen),
        contentDescription = "bg",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    // Gradient fades out over the top two thirds of the available height
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    listOf(
                        AppColors.overlayTop,
                        Color.Transparent
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(0f, (constraints.maxHeight / 3 * 2).toFloat())
                ),
            )
    )
    // Padding comes after the fixed 80dp height, so the 12dp top gap is taken from inside that
    // height rather than added to it.
    Image(
        painter = painterResource(R.drawable.main_logo_small),
        contentDescription = "main logo",
        modifier = Modifier
            .width(140.dp)
            .height(80.dp)
            .align(Alignment.TopCenter)
            .padding(top = 12.dp)
    )
    // With no start or end given, the gradient runs from the top-left to the bottom-right of the
    // 5dp strip, which reads as mostly left to right.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(
                Brush.linearGradient(
                    listOf(
                        AppColors.gradientStart,
                        AppColors.gradientEnd
                    )
                ),
            ).align(Alignment.BottomCenter)
    )
}
