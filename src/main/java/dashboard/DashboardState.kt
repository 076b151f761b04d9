package dashboard

import android.graphics.Bitmap
import app.model2.DialogQueue
import app.model2.ProgressBarState
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.DashboardService
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.User

/**
 * State of the dashboard: who is logged in (or a guest), the balance card, services, the latest
 * transactions, the drawer and the dialogs and progress shown over the screen.
 */
data class DashboardState(
    val user: User? = null,
    val fullName: String = "",
    val name: String = "",
    val userName: String = "",
    val accountNumber: String = "",
    val availableBalance: String = "",
    val avatar: Bitmap? = null,
    val profileImage: Bitmap? = null,
    val isMerchant: Boolean = false,
    val isPremium: Boolean = false,
    val isVerified: Boolean = false,
    val isGuestMode: Boolean = false,
    val isGuest: Boolean = false,
    val isOnline: Boolean = true,
    val isNotificationAlert: Boolean = false,
    val isBalanceDisplayed: Boolean = false,
    val isMenuOpen: Boolean = false,
    val isDrawerOpen: Boolean = false,
    val menuItems: List<Screen.Shortcut> = emptyList(),
    val dashboardServices: List<DashboardService> = emptyList(),
    val services: List<DashboardService> = emptyList(),
    val transactions: List<Transaction> = emptyList(),
    val someTransactions: List<Transaction> = emptyList(),
    val isLoading: Boolean = false,
    val showPullToRefresh: Boolean = false,
    val pullRefresh: Boolean = false,
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val progressBar: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)
