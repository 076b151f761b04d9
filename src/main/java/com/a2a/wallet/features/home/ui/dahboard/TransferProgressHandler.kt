/*
 * Progress callback that writes the new progress bar state into the view model's state and keeps
 * its other fields.
 */
package com.a2a.wallet.features.home.ui.dahboard

import app.model2.ProgressBarState

internal class TransferProgressHandler(
    private val viewModel: DashboardViewModel
) : (ProgressBarState) -> Unit {

    override fun invoke(progress: ProgressBarState) {
        viewModel.state.value = viewModel.state.value.copy(progressBarState = progress)
    }
}
