/*
 * No-argument callback that emits RefreshDashboard to onAction each time it is invoked.
 */
package com.a2a.wallet.features.home.ui.dahboard

import dashboard.DashboardAction

internal fun refreshClick(onAction: (DashboardAction) -> Unit): () -> Unit = { onAction.invoke(DashboardAction.RefreshDashboard) }
