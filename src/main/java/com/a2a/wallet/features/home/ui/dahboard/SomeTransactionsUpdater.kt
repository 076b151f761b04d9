/*
 * Replaces the dashboard's transaction list with the given one and leaves the other state fields
 * unchanged.
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.domain.Transaction

class SomeTransactionsUpdater(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke(transactions: List<Transaction>) {
        viewModel.state.value = viewModel.state.value.copy(
            transactions = transactions
        )
    }
}
