/*
 * Mirrors the cached services flow into dashboard state, replacing the services on every emission,
 * and run returns the collecting Job.
 */
package com.a2a.wallet.features.home.ui.dahboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ServicesLoader(private val viewModel: DashboardViewModel) {
    fun run(scope: CoroutineScope) =


        viewModel.cache.services.execute()
            .onEach { services ->
                viewModel.state.value = viewModel.state.value.copy(services = services)


            }

            .launchIn(scope)


}
