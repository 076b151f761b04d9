package com.a2a.wallet.features.home.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.home.ui.transactionHistory.filter.TransactionFilterViewModel
import com.a2a.wallet.features.home.ui.transactionHistory.filter.TransactionHistoryFilterScreen
import navgraph.addDestination
import navgraph.addNavigation

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun NavGraphBuilder.homeNavGraph(navController: NavHostController) {
    addNavigation(Screen.Home.Dashboard.route, "home") {

        // Navigation to the dashboard must append the isGuestMode segment, which the Dashboard
        // arguments list describes.
        addDestination(
            Screen.Home.Dashboard.route + "/{isGuestMode}",
            Screen.Home.Dashboard.arguments,
        ) {
            DashboardScreen()
        }

        addDestination(
            Screen.Home.HomeNotifications.route,
        ) {
            NotificationsScreen()
        }

        // All four path segments must be filled when navigating here, in this order; no argument
        // list is passed, so they are not declared with types or defaults.
        addDestination(Screen.Home.ScanQr.route + "/{reciver}/{qr}/{reciver_name}/{switch_id}",
        ) {
            // The trailing lambda is empty, so whatever the screen reports back through it is
            // dropped.
            ScanQrScreen {

            }

        }

        addDestination(
            Screen.Home.NotificationDetails.route + "/{notification}"
        ) {
            NotificationDetailsScreen()
        }

        addDestination(
            Screen.Home.HomeTransactions.route
        ) {
            TransactionHistoryScreen()

        }

        addDestination(
            Screen.Home.RefundTransactions.route,
        ) {
            RefundTransactionHistoryScreen()
        }

        addDestination(
            Screen.Home.HomeTransactionsFilter.route,
        ) {
            // hiltViewModel scopes the ViewModel to this back stack entry, so filter state lasts
            // only while this destination stays on the stack.
            val viewModel = hiltViewModel<TransactionFilterViewModel>()

            TransactionHistoryFilterScreen(
                uiState = viewModel.uiState.value,
                onEvent = viewModel::onTriggerEvent,

                navController = navController,

                validateDefaultStateNFormFields = viewModel::validateInfo
            )
        }

        // Both the transfer and refund segments must be supplied, in this order.
        addDestination(
            Screen.Home.TransactionsDetails.route + "/{transfer_transaction}/{refund_transaction}",
            Screen.Home.TransactionsDetails.arguments,
        ) {
            TransactionDetailsScreen()
        }


    }
}
