/*
 * Maps a dashboard load result onto view-model state. Success may navigate home and records the
 * guest flag. Loading drives either the progress bar or the pull-to-refresh flag. Failures go
 * through the error handler, whose UI components are sent back as ShowComponent actions.
 */
package com.a2a.wallet.features.home.ui.dahboard

import app.model2.Resource
import app.model2.UiComponent
import dashboard.DashboardAction

class LoadDashboardResultHandler(private val viewModel: DashboardViewModel) :
    (UiComponent) -> Unit {
    override fun invoke(component: UiComponent) {
        viewModel.onTriggerEvent(DashboardAction.ShowComponent(component))
    }
}

internal fun DashboardViewModel.handleDashboardResult(
    result: Resource<*>,
    showProgress: Boolean
) {
    when (result) {
        is Resource.Success -> {
            if (result.redirect) {
                navigator.navigateHome()
            }
            // A null payload counts as not a guest, and a non-Boolean payload makes the cast
            // throw.
            state.value = state.value.copy(isGuest = result.data as Boolean? ?: false)
        }
        is Resource.Loading -> {
            // Without a progress indicator, loading only flips the pull-to-refresh flag
            if (!showProgress) {
                // The flag is toggled, not set, so two Loading emissions return it to its starting
                // value.
                state.value = state.value.copy(pullRefresh = !state.value.pullRefresh)
                return
            }
            state.value = state.value.copy(progressBarState = result.progress)
        }
        is Resource.Failure -> {
            uiErrorHandler.handleResponse(result, LoadDashboardResultHandler(this))
        }
    }
}
