/*
 * Wraps the edit form in DefaultScreenUI and passes in the view model's error queue and progress
 * bar state. Removing the head of the queue calls popComponent.
 */
package com.a2a.wallet.features.profile.ui.edit

import androidx.compose.runtime.Composable
import com.a2a.wallet.components.ui.common.DefaultScreenUI

@Composable
fun EditPersonalProfileScreen(
    viewModel: EditProfileViewModel
) {

    DefaultScreenUI(
        dialogQueue = viewModel.uiState.value.errorQueue,
        onRemoveHeadFromQueue = {viewModel.popComponent()},
        progressBarState = viewModel.uiState.value.progressBarState
    ) {

        EditPersonalProfileContent(viewModel = viewModel)

    }
}
