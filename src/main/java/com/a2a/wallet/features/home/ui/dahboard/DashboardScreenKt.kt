/*
 * Renders the wallet dashboard in Compose. DashboardScreen registers a lifecycle observer that
 * forwards to events, wraps the page in DefaultScreenUI for the progress bar and the dialog queue,
 * and builds a Scaffold with a QR-scan button, a drawer and a body that share one scaffold state
 * and coroutine scope. DashboardContent is a stateless swipe-to-refresh list: a header, the
 * balance, card rows and the transaction header, then the transactions or an empty item, then more
 * cards. State comes in only through parameters, and user actions leave as DashboardAction events
 * or callbacks.
 */
package com.a2a.wallet.features.home.ui.dahboard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.contacts.ContactUtils
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.HandleOnBack
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.type
import com.a2a.wallet.features.home.ui.components.EmptyListItem
import com.a2a.wallet.features.home.ui.components.TransactionItem
import com.a2a.wallet.features.home.ui.components.TransactionLightHeader
import com.a2a.wallet.features.home.ui.dahboard.components.NotificationBar
import com.a2a.wallet.features.home.ui.dahboard.components.UserBalance
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.model2.DialogStyle
import dashboard.DashboardAction
import dashboard.DashboardState
import dashboard.LifecycleEventListener
import dashboard.ObserverDisposable

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DashboardScreen(
    state: DashboardState, events: (DashboardAction) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept across recompositions. It decides which branch onAction takes, is handed to the drawer,
    // and is set back to false on a back press.
    var showSettingsDialog by remember { mutableStateOf(false) }

    // Keyed on lifecycleOwner, so a new owner disposes the old effect and registers a fresh
    // observer; the ObserverDisposable built last is the result whose dispose runs when the key
    // changes or the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventListener(events)
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer)
    }

    // Back clears the local flag before sending DismissSettingsDialog, so the UI flag and the
    // state holder are reset together.
    HandleOnBack(onBack = {
        showSettingsDialog = false
        events(DashboardAction.DismissSettingsDialog)
    }, enabled = true)

    DefaultScreenUI(
        progressBarState = state.progressBarState,
        dialogQueue = state.dialogQueue,
        onRemoveHeadFromQueue = { action: DialogStyle -> events(DashboardAction.DismissDialog) },
        onAction = {
            if (showSettingsDialog) {
                // With the settings flag set, opening the app's settings screen replaces the
                // dialog's action, and it() is not called.
                ContactUtils.openAppSettings(context)
            } else {
                // The dialog's own action (the logout confirmation's) runs first.
                it()
                // Any other dialog action is followed by a camera permission request event, in
                // that order.
                events(DashboardAction.RequestCameraPermission)
            }
        }
    ) {
        // Created inside DefaultScreenUI's content, then given to PermissionFab together with
        // events to build the button's click handler.
        val cameraPermissionState = rememberPermissionState(android.Manifest.permission.CAMERA)
        // The drawer content and the body receive the same scaffold state and scope, so both work
        // on one drawer state; drawer swipe gestures are turned off below.
        val scaffoldState = androidx.compose.material.rememberScaffoldState()
        val coroutineScope = rememberCoroutineScope()

        Scaffold(
            scaffoldState = scaffoldState,
            floatingActionButton = {
                ScanQrCode(
                    onScan = DashboardScaffoldState.PermissionFab(
                        permissionState = cameraPermissionState,
                        onEvent = events
                    )
                )
            },
            drawerContent = {
                DashboardDrawerContent(
                    state = state,
                    onEvent = events,
                    coroutineScope = coroutineScope,
                    scaffoldState = scaffoldState,
                    showSettingsDialog = showSettingsDialog
                )
            },
            drawerGesturesEnabled = false,
            drawerElevation = 8.dp,
            content = {
                DashboardScaffoldBody(
                    paddingValues = it,
                    state = state,
                    onEvent = events,
                    coroutineScope = coroutineScope,
                    scaffoldState = scaffoldState
                )
            }
        )
    }
}

/**
 * Primary-coloured floating button lifted 16 dp from the bottom; a click calls onScan directly.
 */
@Composable
fun ScanQrCode(
    onScan: () -> Unit
) {
    FloatingActionButton(
        onClick = onScan,
        modifier = Modifier.padding(bottom = 16.dp),
        backgroundColor = MaterialTheme.colors.primary,
        content = scanQrCodeRow
    )
}

/**
 * isSwipeRefreshing only drives the pull indicator, while isRefreshing hides the transaction rows;
 * isCompact becomes the notification bar's hasNotification flag.
 */
@Composable
fun DashboardContent(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    isSwipeRefreshing: Boolean,
    isBalanceHidden: Boolean,
    isCompact: Boolean,
    userAvatar: Bitmap?,
    userName: String,
    balance: String,
    transactions: List<Transaction>,
    onSignInClick: () -> Unit,
    openTransactionHistory: () -> Unit,
    onNotificationClick: () -> Unit,
    onProfileClick: () -> Unit,
    onDrawerClick: () -> Unit,
    onNavigate: (Screen) -> Unit,
    showHeader: Boolean,
    toggleVisibilityBalance: () -> Unit,
    showAvatar: Boolean,
    onTransactionClick: (Transaction) -> Unit
) {
    val density = LocalDensity.current
    val topBarHeight = remember { mutableStateOf(0.dp) }
    // The header's content is white: it stands on DashboardHeader's gradient.
    val headerBrush = Brush.horizontalGradient(listOf(MaterialTheme.colors.primaryVariant, MaterialTheme.colors.primary))

    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isSwipeRefreshing),
        onRefresh = onRefresh
    ) {
        LazyColumn(
            content = {
                // Top bar
                if (showHeader) {
                    item {
                        // Shown only when showHeader is true. It shares headerBrush with the
                        // balance box, so the two read as one gradient band.
                        Column(Modifier.background(headerBrush)) {
                        NotificationBar(
                            hasNotification = isCompact,
                            onDrawerClick = onDrawerClick,
                            profileBitmap = userAvatar,
                            onProfileClick = onProfileClick,
                            onNotificationClick = onNotificationClick
                        )
                        }
                    }
                }

                // Balance box
                item {
                    // background comes before padding in the chain, so the gradient also fills the
                    // 16 dp below the balance.
                    Column(Modifier.background(headerBrush).padding(bottom = 16.dp)) {
                    UserBalance(
                        balance = balance,
                        isBalanceVisible = !isBalanceHidden,
                        toggleVisibilityBalance = toggleVisibilityBalance,
                        userName = userName
                    )
                    }
                }

                item {
                    // The card title, the card row and the transaction header sit in one lazy item
                    // and scroll as a block.
                    Column {
                        CardTitleRow(onNavigate = onNavigate)
                        CardRow()
                        TransactionLightHeader(
                            onOpenTransactionsHistory = openTransactionHistory
                        )
                    }
                }

                fastForEachIndexed(transactions,
                    isVisible = isRefreshing.not(),
                    itemContent = { _, transaction ->
                        TransactionItem(transaction.referenceNumber ?: "", transaction.total, transaction.type, {
                            // The click hands back the whole transaction. The flag after it is
                            // true only when transactionType equals "Cr" exactly, compared
                            // case-sensitively.
                            onTransactionClick(transaction)
                        }, transaction.transactionType == "Cr")
                    },
                    ifEmptyView = {
                        item {
                            // Supplied as the ifEmptyView block of fastForEachIndexed, in its own
                            // lazy item.
                            EmptyListItem()
                        }
                    })


                // Additional content
                item {
                    // This is the last item, so it comes after every transaction row or after the
                    // empty item.
                    CardsRow()
                }
            })
    }
}
