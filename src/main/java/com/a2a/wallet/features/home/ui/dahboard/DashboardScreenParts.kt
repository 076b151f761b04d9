/*
 * Pieces of the dashboard scaffold: the drawer, the scrolling body, the quick-action row and
 * spacers, plus a helper for lazy lists. Each composable takes the current DashboardState and the
 * single onEvent sink. Clicks become DashboardAction values, either directly or through handler
 * factories that are given onEvent; the drawer open and close handlers are also given the
 * coroutine scope and scaffold state. Nothing here keeps state of its own, so what is shown
 * changes only when a new state is passed in.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.model.NavItem
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.home.ui.dahboard.components.QuickAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a2a.wallet.components.utils.permissions.checkPermissionState
import com.a2a.wallet.features.home.ui.drawer.ProfileDrawerLayout
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import dashboard.DashboardAction
import dashboard.DashboardState
import kotlinx.coroutines.CoroutineScope

/**
 * Click handlers of the dashboard scaffold.
 */
object DashboardScaffoldState {
    /** Scans a QR code once the camera permission is granted; otherwise asks for it. */
    @OptIn(ExperimentalPermissionsApi::class)
    fun PermissionFab(permissionState: PermissionState, onEvent: (DashboardAction) -> Unit): () -> Unit = {
        checkPermissionState(
            permission = permissionState,
            onGranted = { onEvent(DashboardAction.ScanQr) },
            onError = { onEvent(DashboardAction.ShowDialog(it)) }
        )
    }
}

/**
 * The drawer: profile, shortcuts and logout; choosing a shortcut closes the drawer and navigates.
 */
@Composable
fun ColumnScope.DashboardDrawerContent(
    state: DashboardState,
    onEvent: (DashboardAction) -> Unit,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState,
    showSettingsDialog: Boolean
) {
    // Avatar, name and menu come from the state, and the extra section shows only for merchants;
    // item clicks and closing get the scope and scaffold state, while profile and logout get only
    // onEvent.
    ProfileDrawerLayout(
        bitmap = state.avatar,
        userName = state.fullName,
        items = state.menuItems,
        onOpenProfile = profileClick(onEvent),
        onItemClick = screenSelectHandler(coroutineScope, onEvent, scaffoldState),
        onClose = closeDrawerClick(coroutineScope, scaffoldState),
        onLogout = logoutClick(onEvent),
        showExtra = state.isMerchant
    )
}

/**
 * The scaffold body: the dashboard content bound to one state snapshot.
 */
@Composable
fun DashboardScaffoldBody(
    paddingValues: PaddingValues,
    state: DashboardState,
    onEvent: (DashboardAction) -> Unit,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    // The scaffold's padding is applied here so the content sits clear of the scaffold's bars.
    androidx.compose.foundation.layout.Box(modifier = Modifier.padding(paddingValues)) {
        // Every flag comes from this one state; the balance toggle sends the inverse of the
        // current isBalanceDisplayed, so a tap while the balance is displayed sends
        // OnBalanceDisplay(false). The avatar shows only outside guest mode.
        DashboardContent(
            isRefreshing = state.isLoading,
            onRefresh = { onEvent(DashboardAction.RefreshDashboard) },
            isSwipeRefreshing = state.showPullToRefresh,
            isBalanceHidden = !state.isBalanceDisplayed,
            // The top bar shows its notification badge from isCompact.
            isCompact = state.isNotificationAlert,
            userAvatar = state.profileImage,
            userName = state.fullName,
            balance = state.availableBalance,
            transactions = state.transactions,
            onSignInClick = defaultNavigateClick(onEvent),
            openTransactionHistory = homeTransactionsClick(onEvent),
            onNotificationClick = homeNotificationsClick(onEvent),
            onProfileClick = profileClick(onEvent),
            onDrawerClick = openDrawerClick(coroutineScope, scaffoldState),
            onNavigate = { screen -> onEvent(DashboardAction.Navigate(screen)) },
            showHeader = true,
            toggleVisibilityBalance = { onEvent(DashboardAction.OnBalanceDisplay(!state.isBalanceDisplayed)) },
            showAvatar = !state.isGuestMode,
            onTransactionClick = transactionClick(onEvent)
        )
    }
}

/**
 * One item per element, or ifEmptyView when the list is empty; nothing while isVisible is false.
 */
fun <T> LazyListScope.fastForEachIndexed(
    list: List<T>,
    isVisible: Boolean,
    itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
    ifEmptyView: LazyListScope.() -> Unit
) {
    // A hidden list adds no items at all, not even the empty view.
    if (!isVisible) return
    // Each element becomes its own lazy item that receives its index, so a list of three gives
    // items 0, 1 and 2; an empty list calls ifEmptyView once in their place.
    if (list.isEmpty()) ifEmptyView() else list.forEachIndexed { index, element -> item { itemContent(index, element) } }
}

/**
 * The quick actions above the latest transactions: transfer and bill payment; the caller navigates.
 */
@Composable
fun CardTitleRow(onNavigate: (Screen) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two quick actions are fixed, transfer first and bill payment second, and each one's
        // icon and label come from its nav item.
        val firstNavItem = NavItem.TransferNavItem.instance
        val secondNavItem = NavItem.BillPaymentNavItem.instance
        // Each click handler is built from onNavigate and that action's own nav item.
        QuickAction(iconRes = firstNavItem.iconRes, labelRes = firstNavItem.titleRes, onClick = NavItemClickFirst(onNavigate, firstNavItem))
        QuickAction(iconRes = secondNavItem.iconRes, labelRes = secondNavItem.titleRes, onClick = NavItemClickSecond(onNavigate, secondNavItem))
    }
}

/** Space between the quick actions and the transactions header. */
@Composable
fun CardRow() {
    Spacer(modifier = Modifier.height(16.dp))
}

/** Space below the last item of the list. */
@Composable
fun CardsRow() {
    Spacer(modifier = Modifier.height(16.dp))
}
