/*
 * Registers the settings destinations as one nested graph under the "settings" route, each
 * destination paired with a prebuilt composable lambda. Navigating to "settings" itself lands on
 * SettingsHome, and every other screen is reached by its own route.
 */
package com.a2a.wallet.features.settings.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

/**
 * Nested graph under route "settings"; it opens on SettingsHome. The destination contents stand in
 * ComposableSingletonsSettingsNavGraphKt.
 */
@ExperimentalAnimationApi
fun settingsNavGraph(builder: NavGraphBuilder) {
    builder.navigation(startDestination = Screen.Settings.SettingsHome.route, route = "settings") {
        // This route must match the startDestination above, or the nested graph has no valid
        // entry.
        composable(route = Screen.Settings.SettingsHome.route, content = ComposableSingletonsSettingsNavGraphKt.homeScreenLambda)
        // ChangePassword and ChangePIN are reached through buildRoute(normalEntrance).
        composable(
            route = Screen.Settings.ChangePassword.route + "/{normalEntrance}",
            arguments = Screen.Settings.ChangePassword.navArguments,
            content = ComposableSingletonsSettingsNavGraphKt.changePasswordScreenLambda
        )
        // The {normalEntrance} placeholder is filled from the route and read through the screen's
        // navArguments, so a route without that segment does not match this destination.
        composable(
            route = Screen.Settings.ChangePIN.route + "/{normalEntrance}",
            arguments = Screen.Settings.ChangePIN.navArguments,
            content = ComposableSingletonsSettingsNavGraphKt.changePinScreenLambda
        )
        // From here on the routes carry no arguments, so the plain route string is enough to reach
        // each screen.
        composable(route = Screen.Settings.ForgetPinSettings.route, content = ComposableSingletonsSettingsNavGraphKt.forgetPinScreenLambda)
        composable(route = Screen.Settings.BiometricSettings.route, content = ComposableSingletonsSettingsNavGraphKt.biometricScreenLambda)
        composable(route = Screen.Settings.SecondFactorSettings.route, content = ComposableSingletonsSettingsNavGraphKt.secondFactorScreenLambda)
        composable(route = Screen.Settings.AboutSettings.route, content = ComposableSingletonsSettingsNavGraphKt.aboutScreenLambda)
        composable(route = Screen.Settings.TermsSettings.route, content = ComposableSingletonsSettingsNavGraphKt.termsScreenLambda)
        composable(route = Screen.Settings.PrivacySettings.route, content = ComposableSingletonsSettingsNavGraphKt.privacyScreenLambda)
        composable(route = Screen.Settings.LanguageSettings.route, content = ComposableSingletonsSettingsNavGraphKt.changeLanguageScreenLambda)
        composable(route = Screen.Settings.LimitsSettings.route, content = ComposableSingletonsSettingsNavGraphKt.chargesAndLimitsScreenLambda)
        composable(route = Screen.Settings.TutorialSettings.route, content = ComposableSingletonsSettingsNavGraphKt.tutorialScreenLambda)
        composable(route = Screen.Settings.ContactSettings.route, content = ComposableSingletonsSettingsNavGraphKt.contactUsScreenLambda)
        // The locator has two separate destinations, a list and a map, each with its own route and
        // lambda.
        composable(route = Screen.Settings.LocatorSettings.route, content = ComposableSingletonsSettingsNavGraphKt.locatorListScreenLambda)
        composable(route = Screen.Settings.LocatorMapSettings.route, content = ComposableSingletonsSettingsNavGraphKt.mapScreenLambda)
    }
}
