/*
 * Error callback that forwards each UI component to the view model as a show-component dashboard
 * action.
 */
package com.a2a.wallet.features.home.ui.dahboard

import app.model2.UiComponent
import dashboard.DashboardAction

internal class TransferErrorHandler(
    private val viewModel: DashboardViewModel
) : (UiComponent) -> Unit {

    override fun invoke(component: UiComponent) {
        viewModel.onTriggerEvent(DashboardAction.ShowComponent(component))
    }
}
