/*
 * Logout callback for the drawer; dashboardDrawerContent remembers it for each onAction instance.
 */
package com.a2a.wallet.features.home.ui.dahboard

import dashboard.DashboardAction

internal fun logoutClick(onAction: (DashboardAction) -> Unit): () -> Unit = { onAction.invoke(DashboardAction.Logout) }
