/*
 * Registers a nested navigation graph under the route "pre_login" that holds six sign-in screens,
 * each with its own slide animations through Accompanist's animated composable builder. Two routes
 * add a path argument.
 */
package com.a2a.wallet.features.prelogin.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.animation.slideInFromBottom
import com.a2a.wallet.components.ui.navigation.animation.slideInFromRight
import com.a2a.wallet.components.ui.navigation.animation.slideOutToBottom
import com.a2a.wallet.components.ui.navigation.animation.slideOutToLeft
import com.a2a.wallet.components.ui.navigation.animation.slideOutToRight
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

/**
 * These opt-in markers propagate, so any caller that builds this graph must also opt in to the
 * same three experimental APIs.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun NavGraphBuilder.preLoginNavGraph() {
    // Nested graph reached as "pre_login"; it opens on the bank-or-wallet landing, which goes on to
    // CustomerLogin by itself once the choice is stored.
    navigation(startDestination = Screen.PreLogin.PreLoginLanding.route, route = "pre_login") {
        // Only the enter and pop-exit animations are set here, so exit and pop-enter use the
        // host's defaults.
        composable(route = Screen.PreLogin.PreLoginLanding.route,
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight }, content = `lambda-1`)
        // Leaving forward slides left, and coming back slides in from the bottom, which mirrors
        // ForgetPassword's bottom exit when it is popped.
        composable(route = Screen.PreLogin.CustomerLogin.route, exitTransition = { slideOutToLeft }, popEnterTransition = { slideInFromBottom }, content = `lambda-2`)
        // The {is_merchant} segment must be filled in when navigating, for example the route plus
        // "/true". It has no declared type, so it arrives as a string.
        composable(
            route = "${Screen.PreLogin.ForgetPassword.route}/{is_merchant}",
            enterTransition = { slideInFromBottom }, popExitTransition = { slideOutToBottom },
            content = `lambda-3`
        )
        // A user name segment is required here as well, and a route without it will not match.
        composable(
            route = "${Screen.PreLogin.CreateNewPassword.route}/{user_name}",
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight },
            content = `lambda-4`
        )
        composable(
            route = Screen.PreLogin.CreateNewPin.route,
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight },
            content = `lambda-5`
        )
        composable(
            route = Screen.PreLogin.AccountVerification.route,
            enterTransition = { slideInFromRight },
            popExitTransition = { slideOutToRight },
            content = `lambda-6`
        )

    }
}
