/*
 * Acts as a navigation hub for screens: callers ask for a move by raw route, by NavigationRequest,
 * or by Screen plus arguments, and each request is sent on its own shared flow for a collector to
 * act on, while a null request fires a reset event instead. It also holds the top-bar state
 * (title, trailing icon and that icon's action), which updateForRoute recomputes from the current
 * route. Logout starts a work request, then signals logoutFlow. Confirmation and navigation
 * callbacks are stored here for other code to fetch.
 */
package com.a2a.wallet.components.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.service.LocalWorkManager
import app.model2.Auth
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.LogoutState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class Navigator internal constructor(
    private val workManager: LocalWorkManager
) : ViewModel() {
    /**
     * Read through onConfirmCompleteCallback, so it must be assigned before that call or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onConfirmComplete: (Resource<Unit>, NavigationRequest?) -> Unit

    val tailIconVisible = mutableStateOf(false)
    val screenTitle = mutableStateOf<Int?>(null)
    val tailIconRes = mutableStateOf<Int>(0)
    var tailIconAction: () -> Unit = {}
    private var navigationCallback: ((Auth, String) -> Unit)? = null

    /**
     * A buffer of one lets the non-suspending tryEmit succeed while a collector is still busy with
     * the previous value; with the buffer full, tryEmit returns false and the value is not
     * delivered.
     */
    private val _routes = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val routeEventFlow = _routes.asSharedFlow()
    fun navigateToRoute(route: String?) {
        // isEmitted is null only for a null route; a false result from tryEmit is not null, so it
        // does not trigger a reset.
        val isEmitted = route?.let { _routes.tryEmit(it) }
        if (isEmitted == null) {
            resetNavigation()
        }
    }

    private val _navigationData = MutableSharedFlow<NavigationRequest>(extraBufferCapacity = 1)
    val screenEventFlow = _navigationData.asSharedFlow()
    /**
     * With the default null argument, navigateTo() only resets navigation, which is how the
     * LocatorMapSettings close icon works.
     */
    fun navigateTo(request: NavigationRequest? = null) {
        val isEmitted = request?.let { _navigationData.tryEmit(it) }
        if (isEmitted == null) {
            resetNavigation()
        }
    }

    private val _event = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val resetEventFlow = _event.asSharedFlow()

    private val _state = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    // Where view models signal a change of app state (e.g. a new language) that stateFlow carries.
    val stateEvents: MutableSharedFlow<Unit> get() = _state
    /**
     * Replay is 0 and WhileSubscribed(0) stops sharing as soon as the last subscriber leaves, so
     * signals sent while nobody collects are lost; MainScope is not tied to this view model's
     * lifetime.
     */
    val stateFlow = _state.asSharedFlow()
        .shareIn(MainScope(), SharingStarted.WhileSubscribed(0), 0)

    fun navigateHome() {
        val request = NavigationRequest(Screen.Common.SessionTimeout.route, null, true)
        navigateTo(request)
    }

    fun navigate(screen: Screen? = null, arguments: List<String> = emptyList()) {
        val isEmitted = screen?.route?.let { route ->
            val arg = if (arguments.isNotEmpty()) {
                // Each argument gets a leading slash: route "x" with arguments ["a", "b"] emits
                // "x/a/b", and an empty list emits "x" unchanged.
                arguments.joinToString(
                    separator = "",
                    prefix = "",
                    postfix = "",
                    transform = { "/$it" }
                )
            } else {
                ""
            }

            _routes.tryEmit("$route$arg")
        }

        if (isEmitted == null) {
            resetNavigation()
        }
    }

    private val _logout = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val logoutFlow = _logout.asSharedFlow()
        .shareIn(MainScope(), SharingStarted.WhileSubscribed(0), 0)


    fun updateForRoute(route: String) {

        // The route's first "/"-separated segment (the pattern less its arguments) is matched
        // against the screen list; first() throws NoSuchElementException when no screen has that
        // route, so "home_dashboard/{isGuestMode}" matches "home_dashboard" but an unknown route crashes.
        val screenToUpdate = Screen.screenList.first { it.route == route.split("/").first() }

        // Screens in allScreens hide the icon, and the title and icon below are then left
        // unchanged from the previous route.
        val isAllScreen = Screen.allScreens.contains(screenToUpdate)
        tailIconVisible.value = !isAllScreen
        if (tailIconVisible.value) {
            screenTitle.value = screenToUpdate.titleRes
            val iconRes: Int
            // Each branch assigns iconRes first, and its trailing lambda is the value given to
            // action.
            val action: () -> Unit = when (screenToUpdate) {
                Screen.Home.HomeTransactions -> {
                    iconRes = R.drawable.ic_filter
                    /** Open Transaction Filter From Transaction Screen */
                    { navigate(Screen.Home.HomeTransactionsFilter) }
                }

                Screen.Home.TransactionsDetails -> {
                    // Only the icon changes; the current action is left in place
                    tailIconRes.value = R.drawable.ic_share
                    // Returning here skips the two assignments at the end, so tailIconAction keeps
                    // whatever the previous route set.
                    return
                }

                Screen.Home.RefundTransactions -> {
                    iconRes = R.drawable.ic_filter
                    /** Open Filter From Refund Screen */
                    { navigate(Screen.Home.HomeTransactionsFilter) }
                }

                Screen.Settings.LocatorSettings -> {
                    iconRes = R.drawable.ic_map
                    { navigate(Screen.Settings.LocatorMapSettings) }
                }

                Screen.Settings.LocatorMapSettings -> {
                    iconRes = R.drawable.ic_x
                    { navigateTo() }
                }

                Screen.Beneficiary.ManageBeneficiaries -> {
                    iconRes = R.drawable.ic_add_beneficiary
                    { navigateToRoute(Screen.Beneficiary.AddUpdate.buildRoute("null")) }
                }

                else -> {
                    // Screens with no special case get icon 0 and an action that does nothing.
                    iconRes = 0
                    { }
                }
            }
            tailIconRes.value = iconRes
            tailIconAction = action
        }
    }

    fun onConfirmCompleteCallback(): (Resource<Unit>, NavigationRequest?) -> Unit {
        return onConfirmComplete
    }

    fun logout() {
        // The logout work is started before the coroutine sends the signal, and only collectors
        // active at that moment receive it.
        workManager.start(LogoutState.Logout())
        viewModelScope.launch {
            _logout.tryEmit(Unit)
        }
    }

    fun resetNavigation() {
        // Collected through resetEventFlow; all three navigate functions call this when given null
        // input.
        _event.tryEmit(Unit)
    }

    fun setNavigationCallback(callback: (Auth, String) -> Unit) {
        navigationCallback = callback
    }

    /**
     * Returns null until setNavigationCallback has been called.
     */
    fun getNavigationCallback(): ((Auth, String) -> Unit)? = navigationCallback
}
