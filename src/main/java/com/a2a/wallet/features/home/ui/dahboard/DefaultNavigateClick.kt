package com.a2a.wallet.features.home.ui.dahboard

import dashboard.DashboardAction

/**
 * Calls onAction with a default [DashboardAction.Navigate] action when clicked.
 */
internal fun defaultNavigateClick(onAction: (DashboardAction) -> Unit): () -> Unit =
    { onAction.invoke(DashboardAction.Navigate()) }
