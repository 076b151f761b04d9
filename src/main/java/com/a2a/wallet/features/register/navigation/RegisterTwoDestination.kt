/*
 * Shows the second registration form step. It has the same structure as the first: a state value
 * goes down to RegisterTwoScreen and events come back through onEvent.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.two.RegisterTwoScreen
import com.a2a.wallet.features.register.ui.two.RegisterTwoViewModel

object RegisterTwoDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        // Because the ViewModel is scoped to its own destination, this step does not share an
        // instance with the previous form step.
        val viewModel = hiltViewModel<RegisterTwoViewModel>()
        
        RegisterTwoScreen(
            viewModel.state.value,
            viewModel::onEvent
        )
    }
}
