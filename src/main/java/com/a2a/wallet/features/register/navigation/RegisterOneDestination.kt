/*
 * Shows the first registration form step. The current state value goes to RegisterOneScreen, and
 * the ViewModel's onEvent is its only way to report changes.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.one.RegisterOneScreen
import com.a2a.wallet.features.register.ui.one.RegisterOneViewModel

object RegisterOneDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<RegisterOneViewModel>()
        
        // state.value is read during composition, so the screen gets whatever value is current
        // when this function runs.
        RegisterOneScreen(
            viewModel.state.value,
            viewModel::onEvent
        )
    }
}
