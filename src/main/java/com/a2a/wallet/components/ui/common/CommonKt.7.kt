package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun BaseRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // clip comes before clickable so the ripple and touch target follow the circle instead of the
    // 25.dp square.
    Box(
        modifier = modifier
            .size(25.dp)
            .border(1.dp, AppColors.borderColor, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The icon is drawn only while selected; deselected shows just the 1.dp circular border.
        if (selected) {
            Icon(
                painter = painterResource(id = com.a2a.bso_wallet.R.drawable.ic_nike),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * The leftText and rightText defaults are placeholders; callers are expected to pass their own
 * labels.
 */
@Composable
fun BaseToggleButton(
    modifier: Modifier = Modifier,
    leftText: String = "Tarek",
    rightText: String = "Halabi",
    selected: Boolean = true,
    onSelectedChange: (Boolean) -> Unit = {},
    showRight: Boolean = true
) {
    // selected is a single Boolean: true means the left segment is active, false means the right
    // one. Each segment's click reports its own side rather than toggling, so tapping the active
    // side sends the same value again.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Left side
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(10.dp))
                .clickable { onSelectedChange(true) }
                .background(Color.Transparent, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {

            // Selected text is Bold and unselected is SemiBold, so the width changes slightly when
            // selection flips.
            Text(
                text = leftText,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 12.dp),
                style = TextStyle(
                    color = if (selected) AppColors.selectedText else AppColors.unselectedText,
                    fontSize = 16.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                    fontFamily = AppFonts.primaryFamily
                )
            )

            // Bottom Line
            if (selected) {
                // Underline sits at the bottom over the full segment width; 1.5.dp corners on a
                // 3.dp height give fully rounded ends.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(3.dp)
                        .background(
                            MaterialTheme.colors.primary,
                            RoundedCornerShape(1.5.dp)
                        )
                )
            }
        }

        // Right side
        if (showRight) {
            // Right segment exists only when showRight is true; with it hidden, the left segment's
            // weight(1f) takes the full row, and a tap can only ever report true.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onSelectedChange(false) }
                    .background(Color.Transparent, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = rightText,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(vertical = 12.dp),
                    style = TextStyle(
                        color = if (!selected) AppColors.selectedText else AppColors.unselectedText,
                        fontSize = 16.sp,
                        fontWeight = if (!selected) FontWeight.Bold else FontWeight.SemiBold,
                        fontFamily = AppFonts.primaryFamily
                    )
                )

                // Bottom Line
                if (!selected) {
                    // Mirror of the left underline, drawn only when selected is false, so exactly
                    // one side is underlined whenever both sides show.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(3.dp)
                            .background(
                                MaterialTheme.colors.primary,
                                RoundedCornerShape(1.5.dp)
                            )
                    )
                }
            }
        }
    }

}
