/*
 * Loads the dashboard's recent transactions with a default query and no forced refresh, and folds
 * each result into the view model's state. Success replaces the list, loading sets the spinner
 * flag, and failure goes to the error handler.
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.domain.TransactionsQuery
import app.model2.ProgressBarState
import app.model2.Resource
import dashboard.DashboardAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LastTransactionsLoader(private val viewModel: DashboardViewModel) {
    /**
     * Returns the Job from launchIn so the caller can cancel the collection.
     */
    fun run(scope: CoroutineScope) =
        viewModel.getTransactions.execute(
            forceRefresh = false,
            query = TransactionsQuery()
        )
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A null payload clears the list rather than keeping the previous items.
                        viewModel.state.value = viewModel.state.value.copy(
                            transactions = result.data ?: emptyList()
                        )
                    }

                    is Resource.Loading -> {
                        // isLoading is true only while progress equals Started.INSTANCE and false
                        // for any other progress state.
                        viewModel.state.value = viewModel.state.value.copy(
                            isLoading = result.progressBarState == ProgressBarState.Started.INSTANCE
                        )
                    }

                    is Resource.Failure -> {
                        viewModel.uiErrorHandler.handleResponse(result) {
                            // Errors reach the screen as a ShowComponent action rather than as a
                            // state field.
                            viewModel.onTriggerEvent(DashboardAction.ShowComponent(it))
                        }
                    }
                }

            }
            .launchIn(scope)
}
