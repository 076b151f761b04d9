package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.domain.Transaction
import dashboard.DashboardAction

/**
 * Emits the selection of a transaction.
 */
internal fun transactionClick(onAction: (DashboardAction) -> Unit): (Transaction) -> Unit = { transaction ->
    onAction.invoke(DashboardAction.TransactionSelected(transaction))
}
