/*
 * Hands a transfer result to the navigator's confirm-complete handling, with a navigation request
 * whose two routes are both the dashboard route built from "false".
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.NavigationRequest
import app.model2.Resource

internal fun DashboardViewModel.onTransferResult(result: Resource<Unit>) {
    navigator.onConfirmComplete(
        result,
        NavigationRequest(
            Screen.Home.Dashboard.buildRoute(false.toString()),
            Screen.Home.Dashboard.buildRoute(false.toString()),
            true
        )
    )
}
