/*
 * Adds the nested register graph to a NavGraphBuilder, starting at the landing screen. Each
 * composable binds one route to a destination object and calls that object's Content with the
 * entry's NavBackStackEntry inside with, so Content resolves on that object. Only some routes set
 * slide transitions, and the rest use the defaults. The document and pic-document routes each add
 * one required path argument.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.animation.slideInFromBottom
import com.a2a.wallet.components.ui.navigation.animation.slideInFromLeft
import com.a2a.wallet.components.ui.navigation.animation.slideInFromRight
import com.a2a.wallet.components.ui.navigation.animation.slideOutToBottom
import com.a2a.wallet.components.ui.navigation.animation.slideOutToLeft
import com.a2a.wallet.components.ui.navigation.animation.slideOutToRight
import com.a2a.wallet.components.ui.navigation.screen.Screen
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

/**
 * These opt-in markers pass on to callers, which must opt in as well.
 */
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@ExperimentalAnimationApi
fun NavGraphBuilder.registerNavGraph() {
    // Navigating to the route register opens startDestination, so the landing screen is the first
    // entry of this graph.
    navigation(
        route = "register",
        startDestination = Screen.Register.RegisterLanding.route
    ) {
        // Landing sets all four transitions: it rises from the bottom, slides left when another
        // screen is pushed over it, slides back from the left when that screen is popped, and
        // drops to the bottom when it is popped itself.
        composable(
            route = Screen.Register.RegisterLanding.route,
            enterTransition = { slideInFromBottom },
            exitTransition = { slideOutToLeft },
            popEnterTransition = { slideInFromLeft },
            popExitTransition = { slideOutToBottom },
        ) {
            with(RegisterLandingDestination) { Content(it) }
        }

        // Each destination's content receives its back stack entry.
        composable(
            route = Screen.Register.RegisterOne.route,
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight },
        ) { backStackEntry ->
            with(RegisterOneDestination) { Content(backStackEntry) }
        }

        composable(
            route = Screen.Register.RegisterTwo.route,
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight },
        ) {
            with(RegisterTwoDestination) { Content(it) }
        }

        // A call must append a value to the document route, as in route + "/x", and that value is
        // stored in the entry's arguments under next_route.
        composable(
            route = Screen.Register.Document.route + "/{next_route}",
        ) {
            with(CaptureDocumentDestination) { Content(it) }
        }

        composable(
            route = Screen.Register.RegisterPasswordAndPin.route,
        ) {
            with(CreatePasswordAndPinDestination) { Content(it) }
        }

        composable(
            route = Screen.Register.RegisterCongratulations.route,
            exitTransition = { slideOutToBottom },
        ) {
            with(CongratulationsDestination) { Content(it) }
        }

        // The same pattern applies here, with document_type as the required path argument.
        composable(
            route = Screen.Register.PicDocument.route + "/{document_type}",
        ) {
            with(PicDocumentDestination) { Content(it) }
        }

        composable(
            route = Screen.Register.RegisterTerms.route,
        ) {
            with(TermsDestination) { Content(it) }
        }
    }
}
