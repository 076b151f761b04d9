package com.a2a.wallet.features.home.ui.dahboard

import app.model2.UiComponent
import dashboard.DashboardAction

class LoadDashboardResultHandler(private val viewModel: DashboardViewModel) :
    (UiComponent) -> Unit {
    /**
     * Adapts a plain component callback into a ShowComponent action for the view model.
     */
    override fun invoke(component: UiComponent) {
        viewModel.onTriggerEvent(DashboardAction.ShowComponent(component))
    }
}
