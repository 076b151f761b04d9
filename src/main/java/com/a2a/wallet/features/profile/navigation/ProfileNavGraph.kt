/*
 * Declares a nested "profile" navigation graph with three destinations: the profile home, profile
 * editing and nickname setup. Each destination gets its ViewModel from Hilt when it is composed
 * and builds its screen from it. Only the home screen receives the NavController.
 */
package com.a2a.wallet.features.profile.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.profile.ui.edit.EditPersonalProfileScreen
import com.a2a.wallet.features.profile.ui.edit.EditProfileViewModel
import com.a2a.wallet.features.profile.ui.home.PersonalProfileScreen
import com.a2a.wallet.features.profile.ui.home.ProfileViewModel
import com.a2a.wallet.features.profile.ui.nickname.NicknameViewModel
import unnamed.SetupNicknameScreen

//Home
//Edit Personal Info
//  #Nickname

@ExperimentalAnimationApi
fun NavGraphBuilder.profileNavGraph(
    navController: NavController
) {
    // Navigating to "profile" opens ProfileHome first, because it is the start destination.
    navigation(
        route = "profile",
        startDestination = Screen.Profile.ProfileHome.route
    ) {
        composable(
            route = Screen.Profile.ProfileHome.route
        ) {
            // hiltViewModel ties the ViewModel to this back stack entry, so it lasts while the
            // entry stays on the stack.
            val viewModel = hiltViewModel<ProfileViewModel>()
            PersonalProfileScreen(
                navController = navController,
                state = viewModel.uiState.value,
                events = viewModel::onEvent
            )
        }

        // The route only matches when a value for imageUri follows, as in route + "/value".
        composable(
            route = Screen.Profile.EditProfile.route + "/{imageUri}",
            arguments = Screen.Profile.EditProfile.navArguments
        ) {
            val viewModel = hiltViewModel<EditProfileViewModel>()
            // This screen receives the whole ViewModel, not a state and event pair.
            EditPersonalProfileScreen(
                viewModel = viewModel
            )
        }

       composable(
           route = Screen.Profile.ProfileNickname.route
       ){
           val viewModel = hiltViewModel<NicknameViewModel>()
           // This screen is given no NavController, so it cannot navigate through this controller.
           SetupNicknameScreen(
               state = viewModel.uiState.value,
               events = viewModel::onEvent
           )
       }
    }
}
