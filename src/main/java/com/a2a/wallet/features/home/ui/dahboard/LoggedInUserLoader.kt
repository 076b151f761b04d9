/*
 * Watches the logged-in user and copies the full name and the balance, after
 * ValidationUtils.validateBalance, into dashboard state.
 */
package com.a2a.wallet.features.home.ui.dahboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import validation.ValidationUtils

class LoggedInUserLoader(private val viewModel: DashboardViewModel) {
    fun run(scope: CoroutineScope) {
        viewModel.getLoggedInUser.execute()
            .onEach { user ->
                viewModel.state.value = viewModel.state.value.copy(
                    fullName = user.fullName,
                    availableBalance = ValidationUtils.validateBalance(
                        user.availableBalance.toDouble()
                    )
                )
            }
            .launchIn(scope)
            .also {
                // The collecting job is stored as initialJob on the view model, and each call to
                // run overwrites the previous reference.
                viewModel.initialJob = it
            }
    }
}
