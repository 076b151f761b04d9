/*
 * Maps one DashboardState snapshot and an action sink onto the parameters of DashboardContent.
 * Each state field is passed through as it is. Each user callback becomes a single DashboardAction
 * sent through onEvent. Only the pull-to-refresh path uses the coroutine scope and scaffold state,
 * which it needs to show a snackbar before asking for a refresh.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import com.a2a.wallet.domain.Transaction
import dashboard.DashboardAction
import dashboard.DashboardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state is held as a fixed val, so each new DashboardState needs a new instance. Reusing an
 * old instance would keep rendering its stale fields.
 */
class DashboardScaffoldContent(
    private val state: DashboardState,
    private val onEvent: (DashboardAction) -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) {

    /**
     * The operator invoke lets an instance be called like a function with the scaffold's padding.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Callbacks with no arguments send fixed action objects. The balance and transaction
        // callbacks wrap their Boolean or Transaction into a new action instance.
        DashboardContent(
            isLoading = state.isLoading,
            onLogout = {
                onEvent(DashboardAction.Logout)
            },
            isBalanceDisplayed = state.isBalanceDisplayed,
            isNotificationAlert = state.isNotificationAlert,
            isOnline = state.isOnline,
            profileImage = state.profileImage,
            name = state.name,
            accountNumber = state.accountNumber,
            transactions = state.transactions,
            onDismissScannerCard = {
                onEvent(DashboardAction.CloseScannerCard)
            },
            onViewMoreClick = {
                onEvent(DashboardAction.OnTransactionViewMore)
            },
            onQuitScannerCard = {
                onEvent(DashboardAction.Quit)
            },
            onBottomSheetVisibilityChange = {
                onEvent(DashboardAction.OnBottomSheetVisibilityChanged)
            },
            onPullToRefresh = {
                scope.launch{
                    // showSnackbar suspends until the snackbar is dismissed or its "ok" action is
                    // pressed, so RefreshDashboard is only sent after that; moving the event above
                    // this call would start the refresh at once.
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = "Fetching data please hold...",
                        actionLabel = "ok"
                    )
                    // This runs inside scope.launch. If that scope is cancelled while the snackbar
                    // is showing, showSnackbar throws and the refresh action is never sent.
                    onEvent(DashboardAction.RefreshDashboard)
                }
            },
            onBalanceVisibilityChange = { boolean: Boolean ->
                onEvent(DashboardAction.OnBalanceDisplay(show = boolean))
            },
            showPullToRefresh = state.showPullToRefresh,
            onProfileClick = {
                onEvent(DashboardAction.OnClickProfile)
            },
            isPremium = state.isPremium,
            onTransactionItemClick = { transaction: Transaction ->
                onEvent(DashboardAction.OnTransactionItemClick(transaction))
            }

        )
    }


}
