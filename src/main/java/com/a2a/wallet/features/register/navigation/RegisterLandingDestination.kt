/*
 * Hosts the first screen of the registration flow. It reads the ViewModel's state value and gives
 * the screen onEvent so user actions go back to that ViewModel.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.start.RegisterLandingScreen
import com.a2a.wallet.features.register.ui.start.RegisterLandingViewModel

object RegisterLandingDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        // This ViewModel belongs to the current navigation entry. Returning to this destination
        // from deeper screens finds the same instance as long as the entry stays on the back
        // stack.
        val viewModel = hiltViewModel<RegisterLandingViewModel>()
        
        RegisterLandingScreen(
            viewModel.state.value,
            viewModel::onEvent
        )
    }
}
