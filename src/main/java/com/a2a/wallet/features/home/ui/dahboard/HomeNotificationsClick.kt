package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import dashboard.DashboardAction

/**
 * Navigates to the notifications screen from the dashboard home tab.
 */
internal fun homeNotificationsClick(onAction: (DashboardAction) -> Unit): () -> Unit = {
    onAction.invoke(DashboardAction.Navigate(Screen.Home.HomeNotifications))
}
