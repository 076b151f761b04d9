/*
 * Hosts the step that creates a password and PIN. State flows down as the current uiState value,
 * and events flow back up through the ViewModel's onEvent handler.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.createPasswordAndPin.CreatePasswordAndPinScreen
import com.a2a.wallet.features.register.ui.createPasswordAndPin.CreatePasswordAndPinViewModel

object CreatePasswordAndPinDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        // Because Hilt supplies the ViewModel, its dependencies come from the injection graph. The
        // same instance is returned on recomposition instead of a new one being built.
        val viewModel = hiltViewModel<CreatePasswordAndPinViewModel>()
        
        CreatePasswordAndPinScreen(
            viewModel.uiState.value,
            viewModel::onEvent
        )
    }
}
