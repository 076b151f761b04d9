/*
 * Renders a list card that slides sideways to uncover a strip of action buttons beneath it.
 * SwipeToRevealCard stacks two cards in a Box: the actions layer is drawn first, and the content
 * card is drawn over it, shifted by the swipe offset. The swipe state holds two anchors, closed
 * and revealed, and runs the matching callback each time the card settles. ActionsRow and
 * ActionMenuItem build the default strip of round buttons.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberDismissState
import androidx.compose.material.swipeable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import java.util.Locale
import kotlin.math.roundToInt
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R

/**
 * Draws a round tinted button with its caption underneath, and calls onClick when the circle is
 * tapped.
 */
@Composable
fun ActionMenuItem(icon: Int, color: Color, caption: String, onClick: () -> Unit = {}) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The clip comes before clickable, so the touch feedback stays inside the circle rather
        // than filling the square bounds.
        Box(
            modifier = Modifier
                .background(color, shape = CircleShape)
                .size(50.dp)
                .clip(CircleShape)
                .clickable(onClick = onClick)
        ) {
            // The caption also serves as the content description, so screen readers announce the
            // same label that is shown.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = caption,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = AppColors.iconTint
            )
        }
        Spacer(modifier = Modifier.height(6.dp) )
        Text(
            text = caption,
            style = TextStyle(
                color = AppColors.captionText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.captionFont
            )
        )
    }
}

@Composable
fun ActionsRow(onHistory: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Arrangement.End pushes the buttons toward the end edge, where the strip is uncovered as the
    // content card moves toward the start. The three 50dp buttons and two 6dp spacers take 162dp,
    // plus 12dp of row padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        ActionMenuItem(icon = R.drawable.ic_history, AppColors.historyTint,
            stringResource(id = R.string.history), onClick = onHistory)
        Spacer(modifier = Modifier.width(6.dp))
        ActionMenuItem(icon = R.drawable.ic_edit, MaterialTheme.colors.primary,
            stringResource(id = R.string.edit), onClick = onEdit)
        Spacer(modifier = Modifier.width(6.dp))
        ActionMenuItem(icon = R.drawable.ic_delete, Color.Red,
            stringResource(id = R.string.delete), onClick = onDelete)
    }
}

@ExperimentalMaterialApi
@Composable
fun SwipeToRevealCard(modifier: Modifier = Modifier,
                      revealEnd: Boolean = false,
                      cardHeight: Dp = 109.dp,
                      actionsWidth: Dp = 140.dp,
                      endPadding: Dp = 0.dp,
                      actions: @Composable () -> Unit,
                      content: @Composable () -> Unit,
                      onDismissToEnd: () -> Unit = {},
                      onDismissToStart: () -> Unit = {}) {

    // Any language other than "en" flips the drag direction. The value is read only once, when
    // this composable first enters composition.
    val isRtl = remember { mutableStateOf(Locale.getDefault().language != "en") }
    val actionsWidthPx = with(LocalDensity.current) { actionsWidth.toPx() }
    // The anchors map pixel offsets to states. An offset of 0 is closed (DismissedToStart), and
    // -actionsWidthPx is revealed (DismissedToEnd). For example, 140dp at density 2.0 gives
    // anchors at 0 and -280px.
    val anchors = mapOf(
        0f to DismissValue.DismissedToStart,
        0f - actionsWidthPx to DismissValue.DismissedToEnd
    )
    // When revealEnd is true, the card starts already shifted, with the actions showing.
    val initialValue = if (revealEnd) DismissValue.DismissedToEnd else DismissValue.DismissedToStart
    // confirmStateChange runs each callback when the card settles on that anchor. Returning true
    // accepts the move. Default is not an anchor, so it is rejected.
    val swipeAbleState = rememberDismissState(initialValue = initialValue,
        confirmStateChange = {
            when(it) {
                DismissValue.DismissedToEnd -> { onDismissToEnd(); true }
                DismissValue.DismissedToStart -> { onDismissToStart(); true }
                else -> false
            }
        })

    val swipeModifier = modifier
        .fillMaxWidth()
        .height(cardHeight)
        .padding(vertical = 10.dp)
        .padding(end = endPadding)
        .swipeable(
            state = swipeAbleState,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            reverseDirection = isRtl.value,
            thresholds = { _, _ -> FractionalThreshold(0.35f) }
        )

    Box(modifier = swipeModifier) {

        // Drawn first, this transparent card sits beneath the content card. It only becomes
        // visible as the content card slides away.
        Card(modifier = Modifier
            .height(cardHeight)
            .align(Alignment.Center),
            elevation = 0.dp,
            backgroundColor = Color.Transparent
        ) {
            actions()
        }

        Card(modifier = Modifier
            .offset { IntOffset(swipeAbleState.offset.value.roundToInt(), 0) }
            .height(cardHeight)
            .fillMaxWidth()
            .align(Alignment.CenterStart),
            shape = RoundedCornerShape(15.dp),
            elevation = 0.dp
        ) {
            content()
        }
    }
}
