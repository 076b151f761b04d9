package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import dashboard.DashboardAction

/**
 * Routes to the profile screen.
 */
internal fun profileClick(onAction: (DashboardAction) -> Unit): () -> Unit = {
    onAction.invoke(DashboardAction.Navigate(Screen.Profile.Profile))
}
