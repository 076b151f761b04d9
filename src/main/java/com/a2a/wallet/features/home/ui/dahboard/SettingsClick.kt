/*
 * No-argument callback that forwards DashboardAction.Settings to onAction on every invocation.
 */
package com.a2a.wallet.features.home.ui.dahboard

import dashboard.DashboardAction

internal fun settingsClick(onAction: (DashboardAction) -> Unit): () -> Unit = { onAction.invoke(DashboardAction.Settings) }
