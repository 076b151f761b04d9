/*
 * Subscribes to the view model's beneficiaries flow in the given scope and hands each emission to
 * collectBeneficiaries.
 */
package com.a2a.wallet.features.home.ui.dahboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BeneficiariesLoader(private val viewModel: DashboardViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // launchIn starts collection and returns at once, so run does not wait for any
        // beneficiaries to arrive.
        viewModel.beneficiaries.execute().onEach { collectBeneficiaries(it) }.launchIn(scope)
    }
}
