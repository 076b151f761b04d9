/*
 * Builds shared enter and exit transitions for navigation, each a 300 ms slide joined by `+` with
 * a 300 ms fade so both play at once. Left variants negate Screen.slideOffsetX, right variants use
 * it unchanged, and the bottom pair uses Screen.slideOffsetY.
 */
package com.a2a.wallet.components.ui.navigation.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import com.a2a.wallet.components.ui.navigation.screen.Screen

/**
 * The offset lambda ignores the full width it receives, so the slide always travels the shared
 * fixed offset, whatever the screen size.
 */
val slideOutToLeft: ExitTransition = slideOutHorizontally(
    targetOffsetX = { -Screen.slideOffsetX },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeOut(animationSpec = tween(300), targetAlpha = 0f)

/**
 * Negating the offset starts content left of its resting place while it fades up from fully
 * transparent.
 */
val slideInFromLeft: EnterTransition = slideInHorizontally(
    initialOffsetX = { -Screen.slideOffsetX },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeIn(animationSpec = tween(300), initialAlpha = 0f)

val slideInFromRight: EnterTransition = slideInHorizontally(
    initialOffsetX = { Screen.slideOffsetX },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeIn(animationSpec = tween(300), initialAlpha = 0f)

val slideOutToRight: ExitTransition = slideOutHorizontally(
    targetOffsetX = { Screen.slideOffsetX },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeOut(animationSpec = tween(300), targetAlpha = 0f)

/**
 * A positive Y offset places content below its final position, since Compose y values grow
 * downward.
 */
val slideInFromBottom: EnterTransition = slideInVertically(
    initialOffsetY = { Screen.slideOffsetY },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeIn(animationSpec = tween(300), initialAlpha = 0f)

val slideOutToBottom: ExitTransition = slideOutVertically(
    targetOffsetY = { Screen.slideOffsetY },
    animationSpec = tween(300, easing = FastOutSlowInEasing)
) + fadeOut(animationSpec = tween(300), targetAlpha = 0f)
