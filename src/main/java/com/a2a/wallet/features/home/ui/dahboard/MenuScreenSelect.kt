package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import dashboard.DashboardAction

/**
 * Opens the QR code generator screen directly; any other selected screen is navigated to.
 */
internal fun menuScreenSelect(onAction: (DashboardAction) -> Unit): (Screen) -> Unit = { screen ->
    if (screen == Screen.Common.QRCodeGenerate) {
        // The QR code generator is routed through Open instead of Navigate.
        onAction.invoke(DashboardAction.Open(screen))
    } else {
        // Every other menu screen goes through the regular navigation action.
        onAction.invoke(DashboardAction.Navigate(screen))
    }
}
