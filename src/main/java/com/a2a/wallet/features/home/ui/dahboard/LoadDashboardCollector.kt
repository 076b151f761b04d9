/*
 * Subscribes to the dashboard services flow in the given scope and hands each emitted result, with
 * the progress flag, to the handler.
 */
package com.a2a.wallet.features.home.ui.dahboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend inline fun DashboardViewModel.collectDashboard(
    scope: CoroutineScope,
    showProgress: Boolean
) {
    getDashboardServices.execute()
        .onEach { handleDashboardResult(it, showProgress) }
        .launchIn(scope)
}
