/*
 * Connects a Navigator's event flows to a NavHostController and lays out the app shell: an
 * animated top bar above an animated nav host. SetupNavGraph turns route, screen and reset events
 * into navigate, navigate-with-popUpTo or navigateUp calls. It also reports each new back-stack
 * route to the navigator through updateForRoute, and the navigator's title, tail icon and
 * visibility state then drives the top bar. AppTopBar draws a back icon, an animated title and an
 * optional trailing icon.
 */
package com.a2a.wallet.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.a2a.bso_wallet.R
import app.theme.AppColors
import com.a2a.wallet.components.ui.flipForRtl
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.extentions.onSingleClick
import com.google.accompanist.navigation.animation.AnimatedNavHost
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
@FlowPreview
fun SetupNavGraph(
    navController: NavHostController,
    navigator: Navigator
) {

    val focusManager = LocalFocusManager.current

    // The constant key starts these collectors once, on first composition, and recomposition does
    // not restart them. All three run in the effect's scope, so they are cancelled when
    // SetupNavGraph leaves composition.
    LaunchedEffect(key1 = "navigation") {
        navigator.routeEventFlow.onEach { route ->
            navController.navigate(route = route)
        }.launchIn(this)
        navigator.screenEventFlow
            .onEach {
                // A screen event with a null popUpTo is a plain navigate. Otherwise the back stack
                // is popped to that route first, and inclusive decides whether that route is
                // removed as well.
                navController.navigate(route = it.route) {
                    if (it.popUpTo != null)
                        popUpTo(it.popUpTo) {
                            inclusive = it.inclusive
                        }
                }
            }
            .launchIn(this)

        // A reset goes up one level and then clears focus, so no field on the left screen keeps
        // focus.
        navigator.resetEventFlow.onEach {
            navController.navigateUp()
            focusManager.clearFocus()
        }.launchIn(this)
    }

    // Reading the back stack as state makes the effect below rerun each time the current entry
    // changes. A null entry or a null route is skipped.
    val screen = navController.currentBackStackEntryAsState()
    LaunchedEffect(key1 = screen.value) {
        screen.value?.destination?.route?.let { navigator.updateForRoute(it) }
    }

    // The top bar is shown only while navigator.tailIconVisible is true. It slides in horizontally
    // from Screen.slideOffsetX over 150 ms. It leaves over 100 ms toward a fixed offset of -100
    // pixels, that is, upward, whatever its height.
    androidx.compose.material.Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            AnimatedVisibility(
                visible = navigator.tailIconVisible.value,
                enter = slideInHorizontally(
                    tween(
                        durationMillis = 150,
                        easing = FastOutSlowInEasing
                    )
                ) { Screen.slideOffsetX },
                exit = slideOutVertically(
                    tween(
                        durationMillis = 100,
                        easing = FastOutSlowInEasing
                    )
                ) { -100 }
            ) {
                // A null screenTitle reaches AppTopBar as 0. The back button pops the back stack
                // directly, while reset events go through navigateUp.
                AppTopBar(
                    titleRes = navigator.screenTitle.value ?: 0,
                    onBackClick = {
                        focusManager.clearFocus()
                        navController.popBackStack()
                    },
                    iconRes = navigator.tailIconRes.value,
                    iconClick = navigator.tailIconAction
                )
            }
        }
    ) {
        // The graph, routed "root", opens at "pre_login", and navGraphBuilder builds its
        // destinations from the same controller the events drive.
        AnimatedNavHost(
            navController = navController,
            startDestination = "pre_login",
            route = "root",
            builder = navGraphBuilder(navController),
        )
    }
}

@FlowPreview
@ExperimentalAnimationApi
@Composable
fun AppTopBar(
    titleRes: Int,
    onBackClick: () -> Unit = { },
    iconRes: Int = 0,
    iconClick: () -> Unit = {},
) {
    Row(
        Modifier
            .padding(
                horizontal = 22.dp,
                vertical = 8.dp
            )
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier
                .padding(
                    end = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before the click modifier, so the tappable area is circular. The
            // padding follows the click modifier, so it lies inside that area.
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Back",
                modifier = Modifier
                    .clip(CircleShape)
                    .flipForRtl()
                    .onSingleClick { onBackClick() }
                    .padding(
                        horizontal = 6.dp
                    ),
                tint = AppColors.iconTint
            )

            Spacer(Modifier.width(8.dp))

            // Every change of titleRes animates from the old title to the new one with
            // animatedContentLambda.
            AnimatedContent(targetState = titleRes, content = animatedContentLambda)
        }

        // Only a positive resource id draws the trailing icon, and the default of 0 draws a 10 dp
        // box instead. Either way the outer Row keeps two children, so SpaceBetween still pins the
        // back-and-title group to the start.
        if (iconRes > 0) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.clickable { iconClick() },
                tint = AppColors.iconTint
            )
        } else {
            Box(Modifier.size(10.dp))
        }
    }
}
