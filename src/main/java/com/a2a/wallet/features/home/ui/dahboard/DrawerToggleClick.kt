package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.runtime.MutableState
import dashboard.DashboardAction
import dashboard.DashboardState

/**
 * Resets the drawer open flag, then emits the close or open drawer action depending on the current state.
 */
internal fun drawerToggleClick(
    drawerOpenState: MutableState<Boolean>,
    uiState: DashboardState,
    onAction: (DashboardAction) -> Unit
): () -> Unit = {
    drawerOpenState.value = false
    onAction.invoke(if (uiState.isDrawerOpen) DashboardAction.CloseDrawer else DashboardAction.OpenDrawer)
}
