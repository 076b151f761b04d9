package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.a2a.wallet.features.home.ui.drawer.ProfileDrawerLayout
import dashboard.DashboardAction
import dashboard.DashboardState
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the scaffold drawer body for the dashboard.
 */
internal fun dashboardDrawerContent(
    uiState: DashboardState,
    onAction: (DashboardAction) -> Unit,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    drawerOpenState: MutableState<Boolean>
): @Composable (ColumnScope.() -> Unit) = {
    ProfileDrawerLayout(
        profile = uiState.avatar,
        userName = uiState.userName,
        menuItems = uiState.menuItems,
        onLogout = remember(onAction) { logoutClick(onAction) },
        onMenuSelect = screenSelectHandler(scope, onAction, scaffoldState),
        onClose = closeDrawerClick(scope, scaffoldState),
        onDrawerStateChange = drawerToggleClick(drawerOpenState, uiState, onAction),
        isVerified = uiState.isVerified,
    )
}
