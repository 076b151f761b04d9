/*
 * Shows the registration congratulations step. It passes the screen the ViewModel's current state
 * value and routes the screen's events to handleEvent.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.congratulations.CongratulationsScreen
import com.a2a.wallet.features.register.ui.congratulations.CongratulationsViewModel

object CongratulationsDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<CongratulationsViewModel>()
        
        // The method reference is bound to this ViewModel instance, so events from the screen
        // reach the same object whose state is being shown.
        CongratulationsScreen(
            viewModel.state.value,
            viewModel::handleEvent
        )
    }
}
