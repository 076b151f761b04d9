package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import dashboard.DashboardAction

/**
 * Triggers navigation to the transaction history screen.
 */
internal fun homeTransactionsClick(onAction: (DashboardAction) -> Unit): () -> Unit = {
    onAction.invoke(DashboardAction.Navigate(Screen.Home.HomeTransactions))
}
