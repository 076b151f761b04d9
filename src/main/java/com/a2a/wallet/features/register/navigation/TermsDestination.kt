/*
 * Shows the terms-and-conditions step. TermsAndConditionsScreen receives the ViewModel's current
 * state value and sends its events to handleEvent.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.terms.TermsAndConditionsScreen
import com.a2a.wallet.features.register.ui.terms.TermsViewModel

object TermsDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<TermsViewModel>()
        
        // Unlike the form steps, which use onEvent, this ViewModel takes events through
        // handleEvent.
        TermsAndConditionsScreen(
            viewModel.state.value,
            viewModel::handleEvent
        )
    }
}
