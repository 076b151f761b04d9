package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState
import com.a2a.wallet.components.ui.navigation.screen.Screen
import dashboard.DashboardAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the drawer and emits a navigation action when the drawer calls back with a screen.
 */
internal fun screenSelectHandler(
    scope: CoroutineScope,
    onAction: (DashboardAction) -> Unit,
    scaffoldState: ScaffoldState
): (Screen) -> Unit = { screen ->
    scope.launch { closeDrawerAfterSelect(scaffoldState) }
    onAction.invoke(DashboardAction.Navigate(screen))
}
