/*
 * Registers a nested navigation graph for the cash flows with four destinations: cash-in home, PIN
 * verification, cash-in result and cash-out. Each destination gets its view model from Hilt and
 * passes that model's state and event handler to its screen. The result screen's events are
 * handled inline here: Initial resets navigation, and Dismiss drops the first pending error
 * dialog.
 */
package com.a2a.wallet.features.cash.navigation

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.cash.ui.`in`.home.ATMCashInScreen
import com.a2a.wallet.features.cash.ui.`in`.home.CashInViewModel
import com.a2a.wallet.features.cash.ui.`in`.result.CashInResultScreen
import app.cashin.CashInEvent as CashInResultEvent
import app.cashin.copy
import com.a2a.wallet.features.cash.ui.`in`.result.CashInResultViewModel
import com.a2a.wallet.features.cash.ui.`in`.verification.CashInVerificationViewModel
import com.a2a.wallet.features.cash.ui.`in`.verification.PinCodeVerificationScreen
import com.a2a.wallet.features.cash.ui.out.CashOutScreen
import com.a2a.wallet.features.cash.ui.out.CashOutViewModel
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import app.model2.DialogQueue

@ExperimentalAnimationApi
fun NavGraphBuilder.cashNavGraph() {
    // Navigating to the route "cash" opens this graph at its start destination, the cash-in home
    // screen.
    navigation(
        startDestination = Screen.CashScreen.CashHome.route,
        route = "cash"
    ) {
        // The home screen takes the whole view model rather than a state snapshot plus a callback.
        composable(route = Screen.CashScreen.CashHome.route) {
            val viewModel = hiltViewModel<CashInViewModel>()
            ATMCashInScreen(
                viewModel =viewModel
            )
        }

        composable(route = Screen.CashScreen.CashVerification.route) {
            val viewModel = hiltViewModel<CashInVerificationViewModel>()
            val state = viewModel.state.value
            PinCodeVerificationScreen(
                state = state,
                events = viewModel::handleEvent
            )
        }

        composable(route = Screen.CashScreen.CashResult.route) {
            val viewModel = hiltViewModel<CashInResultViewModel>()
            val state = viewModel.uiState.value

            // The trailing lambda receives each event from the result screen and dispatches on its
            // type.
            CashInResultScreen(state = state) { event ->
                when (event) {
                    is CashInResultEvent.Initial -> viewModel.navigator.resetNavigation()
                    is CashInResultEvent.ShowError -> {
                    }

                    is CashInResultEvent.Dismiss -> {
                        // If remove throws, neither state assignment runs and only the debug log
                        // below is written.
                        try {
                            // The queue taken from the current state is changed in place, so the
                            // state object stays the same.
                            val queue = viewModel.uiState.value.errorQueue
                            queue.remove()
                            // Swap in an empty queue and back so the change is observed
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                            // The same queue object, now without its head, goes back into the
                            // state after the temporary empty one.
                            viewModel.uiState.value =
                                viewModel.uiState.value.copy(errorQueue = queue)
                        } catch (e: Exception) {
                            Log.d(TAG, "Nothing to remove from DialogQueue")
                        }
                    }
                }
            }
        }

        composable(route = Screen.CashScreen.CashOut.route) {
            val viewModel = hiltViewModel<CashOutViewModel>()
            val state = viewModel.state.value
            CashOutScreen(
                state = state,
                onAction = viewModel::onEvent
            )
        }
    }
}
