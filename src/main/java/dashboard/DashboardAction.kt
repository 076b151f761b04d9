package dashboard

import app.model2.UiComponent
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.domain.Transaction

/**
 * What the user (or the screen) asks of the dashboard. Not sealed: DashboardViewModel's `when`
 * handles only the actions it acts on.
 */
abstract class DashboardAction {
    /** Goes to a screen; a null screen goes to the navigator's default. */
    data class Navigate(val screen: Screen? = null, val args: List<String> = emptyList()) : DashboardAction()

    /** Opens a screen directly (the QR code generator from the menu). */
    data class Open(val screen: Screen) : DashboardAction()

    data class ShowDialog(val component: UiComponent) : DashboardAction()
    data class ShowComponent(val component: UiComponent) : DashboardAction()
    data class OnBalanceDisplay(val show: Boolean) : DashboardAction()
    data class OnTransactionItemClick(val transaction: Transaction) : DashboardAction()
    data class TransactionSelected(val transaction: Transaction) : DashboardAction()
    data class OpenTransaction(val transaction: Transaction) : DashboardAction()

    /**
     * These carry no data and are single instances, so handlers can match them with == as well as
     * with is.
     */
    object RefreshDashboard : DashboardAction()
    /**
     * LifecycleEventListener sends this on every ON_RESUME, so its handling runs each time the
     * screen returns to the foreground.
     */
    object ReloadDashboard : DashboardAction()
    object Refresh : DashboardAction()
    object PullToRefresh : DashboardAction()
    object DismissDialog : DashboardAction()
    object DismissSettingsDialog : DashboardAction()
    object RequestCameraPermission : DashboardAction()
    object RequestLogout : DashboardAction()
    object LogoutNow : DashboardAction()
    object Logout : DashboardAction()
    object ToggleMenu : DashboardAction()
    object OpenDrawer : DashboardAction()
    object CloseDrawer : DashboardAction()
    object OpenQrCode : DashboardAction()
    object ScanQr : DashboardAction()
    object CloseScannerCard : DashboardAction()
    object Quit : DashboardAction()
    object OnTransactionViewMore : DashboardAction()
    object OnBottomSheetVisibilityChanged : DashboardAction()
    object OnClickProfile : DashboardAction()
    object Settings : DashboardAction()
}
