/*
 * Registers the nested "home" navigation graph, which starts at the dashboard route. Each screen
 * is tied to a route string, some with path placeholders and declared argument lists. Most screen
 * content comes from destination values passed as content. Only the transaction filter screen is
 * built inline, where its Hilt view model's state, event handler and validator are wired to the
 * screen together with the shared navController.
 */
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
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun NavGraphBuilder.homeNavGraph(navController: NavHostController) {
    navigation(startDestination = Screen.Home.Dashboard.route, route = "home") {

        composable(
            Screen.Home.Dashboard.route + "/{isGuestMode}",
            Screen.Home.Dashboard.navArguments,
            content = dashboardDestination
        )

        composable(
            Screen.Home.HomeNotifications.route,
            content = notificationsDestination
        )

        // All four placeholders are required path segments, so a route must supply every value to
        // match. No navArguments are declared, so each value arrives as a string.
        composable(Screen.Home.ScanQr.route + "/{reciver}/{qr}/{reciver_name}/{switch_id}",
            content = scanQrDestination
        )

        composable(
            Screen.Home.NotificationDetails.route + "/{notification}",
            content = notificationDetailsDestination
        )

        composable(
            Screen.Home.HomeTransactions.route,
            content = transactionHistoryDestination
        )

        composable(
            Screen.Home.RefundTransactions.route,
            content = refundTransactionsDestination
        )

        composable(
            Screen.Home.HomeTransactionsFilter.route,
        ) {
            // hiltViewModel scopes the view model to this back stack entry, so the filter state
            // lasts while this destination stays on the stack.
            val viewModel = hiltViewModel<TransactionFilterViewModel>()

            TransactionHistoryFilterScreen(
                state = viewModel.uiState.value,
                events = viewModel::onTriggerEvent,

                navController = navController,

                validateInfo = viewModel::validateInfo
            )
        }

        // Both transaction segments must be present for the route to match. Their types come from
        // TransactionsDetails.navArguments.
        composable(
            Screen.Home.TransactionsDetails.route + "/{transfer_transaction}/{refund_transaction}",
            Screen.Home.TransactionsDetails.navArguments,
            content = transactionDetailsDestination
        )


    }
}
