/*
 * Defines the content of each home-feature navigation destination as a composable lambda that
 * takes a NavBackStackEntry with an AnimatedVisibilityScope receiver. Each lambda reads its
 * arguments from the back stack entry's bundle and obtains a Hilt view model through
 * hiltViewModel. It then passes state and event callbacks, or the whole view model, to its screen.
 * Two destinations reuse the transaction history screen, each with its own view model and a
 * different empty-state flag.
 */
package com.a2a.wallet.features.home.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.domain.Notification
import com.a2a.wallet.features.home.ui.dahboard.DashboardScreen
import com.a2a.wallet.features.home.ui.dahboard.DashboardViewModel
import com.a2a.wallet.features.home.ui.notifications.details.NotificationDetailsScreen
import com.a2a.wallet.features.home.ui.notifications.home.NotificationsScreen
import com.a2a.wallet.features.home.ui.notifications.home.NotificationsViewModel
import com.a2a.wallet.features.home.ui.scan_qr.ScanQrScreen
import com.a2a.wallet.features.home.ui.scan_qr.ScanQrViewModel
import com.a2a.wallet.features.home.ui.transactionHistory.details.TransactionDetailsScreen
import com.a2a.wallet.features.home.ui.transactionHistory.details.TransactionDetailsViewModel
import com.a2a.wallet.features.home.ui.transactionHistory.home.TransactionHistoryScreen
import com.a2a.wallet.features.home.ui.transactionHistory.home.TransactionViewModel
import com.a2a.wallet.features.home.ui.transactionHistory.refund_transaction.RefundTransactionViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A missing isGuestMode argument, or any value other than "true" in any letter case, yields false,
 * because String?.toBoolean() accepts only that word.
 */
val dashboardDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val isGuestMode = backStackEntry.arguments?.getString("isGuestMode").toBoolean()
    val viewModel = hiltViewModel<DashboardViewModel>()
    DashboardScreen(
        state = viewModel.state.value,
        events = viewModel::onTriggerEvent,
    )
}

val notificationsDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<NotificationsViewModel>()
    NotificationsScreen(
        state = viewModel.state.value,
        onTriggerEvent = viewModel::onTriggerEvent,
    )
}

/**
 * Missing route arguments fall back to empty strings. The qr argument is percent-decoded with
 * Uri.decode, so "a%20b" becomes "a b". switch_id becomes true only for "true" in any letter case,
 * so "1" gives false.
 */
val scanQrDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val reciver = backStackEntry.arguments?.getString("reciver") ?: ""
    val qr = Uri.decode(backStackEntry.arguments?.getString("qr") ?: "")
    val reciverName = backStackEntry.arguments?.getString("reciver_name") ?: ""
    val switchId = backStackEntry.arguments?.getString("switch_id").toBoolean()
    val viewModel = hiltViewModel<ScanQrViewModel>()
    ScanQrScreen(viewModel, reciver, qr, reciverName, switchId)
}

/**
 * The notification argument carries the item as JSON. When it is absent nothing is drawn, and
 * malformed JSON makes decodeFromString throw during composition.
 */
val notificationDetailsDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    backStackEntry.arguments?.getString("notification")?.let { notificationsState ->
        val notification = Json.decodeFromString<Notification>(notificationsState)
        NotificationDetailsScreen(
            notification = notification
        )
    }
}

/**
 * Passes false for the screen's empty-state flag and hands the back stack entry on to the screen.
 */
val transactionHistoryDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { entry ->
    val transactionViewModel = hiltViewModel<TransactionViewModel>()

    TransactionHistoryScreen(transactionViewModel.uiState.value,
        transactionViewModel::onTriggerEvent,
        false,
        entry
    )
}

/**
 * Reuses the history screen with the refund view model's state and events, with the empty state
 * turned on.
 */
val refundTransactionsDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { entry ->
    val refundTransactionViewModel = hiltViewModel<RefundTransactionViewModel>()

    TransactionHistoryScreen(
        state = refundTransactionViewModel.uiState.value,
        events = refundTransactionViewModel::onTriggerEvent,
        showEmptyState = true,
        backStackEntry = entry
    )
}

/**
 * The screen receives the whole view model rather than state and callbacks, and this destination
 * reads no route arguments.
 */
val transactionDetailsDestination: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val transactionDetailsViewModel = hiltViewModel<TransactionDetailsViewModel>()

    TransactionDetailsScreen(transactionDetailsViewModel)
}
