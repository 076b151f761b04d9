/*
 * Drives the dashboard screen by holding one Compose state that every loader and action replaces
 * with an updated copy. At creation it reads the profile image and the merchant flag. It then
 * loads the user, the recent transactions, a short transaction list and the beneficiaries only
 * when the saved isGuestMode argument is present and is not "true"; services load in every case.
 * User actions arrive through onTriggerEvent, and some branches call it again, so the logout and
 * guest checks apply on every path. Dialogs are kept in a queue inside the state: showing one
 * appends to that queue, and dismissing removes its head.
 */
package com.a2a.wallet.features.home.ui.dahboard

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.home.cache.HomeCacheInteractors
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.qr.QRDeliveryMan
import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.home.cache.transaction.TransactionCache
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.TransactionsQuery
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.GetBeneficiaries
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser
import com.a2a.wallet.interactors.use_case.cache.profile.Logout
import com.a2a.wallet.interactors.use_case.home.use_case.GenerateQRCode
import com.a2a.wallet.interactors.use_case.home.use_case.GetDashboardServices
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import com.a2a.wallet.interactors.use_case.transfer.use_case.ValidateQR
import app.model2.Auth
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent
import dashboard.DashboardAction
import dashboard.DashboardState
import navigation2.NavigationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Gets its use cases, navigation and persistence through the constructor; savedStateHandle is read
 * only once, in init, for the isGuestMode argument.
 */
class DashboardViewModel(
    internal val navigator: Navigator,
    internal val qrDeliveryMan: QRDeliveryMan,
    internal val getLoggedInUser: GetLoggedInUser,
    internal val cache: HomeCacheInteractors,
    internal val getDashboardServices: GetDashboardServices,
    internal val getTransactions: GetTransactions,
    internal val beneficiaries: GetBeneficiaries,
    internal val validateQr: ValidateQR,
    internal val transferService: ExecuteTransferUseCase,
    internal val transferUseCase: ExecuteTransferUseCase,
    code: GenerateQRCode,
    internal val uiErrorHandler: NavigationViewModel,
    internal val userPersist : UserPersist,
    internal val logout: Logout,
    savedStateHandle: SavedStateHandle,
    application: Application
    ) : AndroidViewModel(application) {

    /**
     * Every write reads the current value just before copying it, so fields that concurrent
     * coroutines set earlier survive, and Compose sees a new object and recomposes.
     */
    val state: MutableState<DashboardState> = mutableStateOf(DashboardState())

    internal var initialJob : Job? = null
    /**
     * Keeps the collector of the short transaction list so that a reload can cancel it first,
     * leaving one collector that writes someTransactions.
     */
    private var someTransactionsJob : Job? = null
    /**
     * Holds the wait for a scanner result; each ScanQr cancels it and starts a new one, so only
     * the latest scan is handled.
     */
    internal var scanQrJob: Job? = null

    init {
        viewModelScope.launch {
            val stringImage = userPersist.imageProfile()
            // Read before the state is copied, as in loadServices, so what arrives meanwhile stays.
            val isMerchant = userPersist.getIsMerchant()
            // A blank stored image leaves profileImage null; any other value is Base64-decoded
            // into a Bitmap on this coroutine.
            state.value =  state.value.copy(
                isMerchant = isMerchant,
                profileImage =
                if(stringImage.isBlank()) null else  toBitmap(stringImage)
            )
            // A missing argument ends start-up here, so neither guest mode nor user data are set.
            // Only the exact string "true" turns on guest mode; any other value, such as "false",
            // loads the signed-in user's data.
            val isGuestMode = savedStateHandle.get<String>("isGuestMode") ?: return@launch
            when(isGuestMode){
                "true" -> {state.value = state.value.copy(isGuestMode = true)}
                else -> {
                    // Each loader launches its own coroutine, so they start without waiting on
                    // each other and may finish in any order.
                    loadLoggedInUser()
                    loadLastTransactions()
                    // Load the latest few transactions only
                    loadSomeTransactions()
                    // Load beneficiaries
                    loadBeneficiaries()
                }
            }
        }
        // Load Services
        loadServices()
        state.value = state.value.copy( dashboardServices = emptyList())
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input; here that would end the
     * init coroutine before later steps run.
     */
    private fun toBitmap(stringImage: String): Bitmap {
        val decodedString: ByteArray = Base64.decode(stringImage, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    /**
     * Takes only the first user the use case emits, stores it, and then runs LoggedInUserLoader
     * with viewModelScope rather than this coroutine's own scope.
     */
    private fun loadLoggedInUser() {
        viewModelScope.launch {
            val user = getLoggedInUser.execute().first()
            state.value = state.value.copy(user = user)
            LoggedInUserLoader(this@DashboardViewModel).run(viewModelScope)
        }
    }

    private fun loadLastTransactions() {
        viewModelScope.launch {
            // Passes this coroutine as the scope, so whatever the loader launches with it becomes
            // a child of this launch.
            LastTransactionsLoader(this@DashboardViewModel).run(this)
        }
    }

    private fun loadBeneficiaries() {
        viewModelScope.launch {
            // Every emission, whatever its Resource state, goes to collectBeneficiaries. No job is
            // kept, so each call starts another collector.
            beneficiaries.execute().onEach {
                collectBeneficiaries(it)
            }.launchIn(this)
        }
    }

    private fun loadServices() {
        viewModelScope.launch {
            // The services are fetched before the state is read, so what arrived meanwhile stays.
            val services = getDashboardServices.execute()
            state.value = state.value.copy(dashboardServices = services)
        }
    }

    private fun loadSomeTransactions(){
        someTransactionsJob?.cancel()
        someTransactionsJob = viewModelScope.launch {
            (cache.getSomeTransactions.dataSource as TransactionCache).getFewFlow().onEach {
                state.value = state.value.copy(someTransactions = it)
            }.launchIn(this)
        }
    }

    /**
     * Guests skip the fetch and only clear the loading flag. This check uses the global
     * UserProvider.isGuestMode, not state.isGuestMode. With delayed = true, the refresh runs
     * without showing the spinner because isLoading is set to false instead of true.
     */
    private fun loadDashboard(delayed : Boolean = false) {
        if(UserProvider.isGuestMode) {
            state.value = state.value.copy(isLoading = false)
        }else{
            viewModelScope.launch {
                state.value = state.value.copy(isLoading = !delayed)
                val services = getDashboardServices.execute()
                // The notification flag is read from the use case only after execute has returned,
                // in the same copy that ends loading.
                state.value = state.value.copy(isLoading = false, dashboardServices = services, isNotificationAlert = getDashboardServices.isThereNewNotifications)
            }
        }
    }

    fun onTriggerEvent(event: DashboardAction) {
        when (event) {

            is DashboardAction.RefreshDashboard -> {
                // Reloads services and both transaction views, but not the user or the
                // beneficiaries.
                loadDashboard()
                loadLastTransactions()
                // Load the latest few transactions
                loadSomeTransactions()
            }

            is DashboardAction.DismissDialog -> {
              dismissDialog()
            }

            is DashboardAction.ShowDialog -> {
                showDialog(event.component)
            }

            is DashboardAction.ShowComponent -> showDialog(event.component)

            is DashboardAction.Navigate -> {
                val screen = event.screen
                // The guest check applies only when a screen is given; a null screen goes straight
                // to navigator.navigate. Allowed guest targets are opened through navigateToRoute
                // with the screen's route, so event.args are not passed.
                if (state.value.isGuestMode && screen != null) {
                    // Guests may only open the shortcut screens
                    if (listOf(
                            Screen.Shortcut.LocatorShortcut,
                            Screen.Shortcut.LocatorMapShortcut,
                            Screen.Shortcut.ContactShortcut,
                            Screen.Shortcut.TutorialShortcut
                        ).contains(screen)) {
                        navigator.navigateToRoute(screen.route)
                    } else {
                        showGuestModeDialog()
                    }
                } else {
                    navigator.navigate(event.screen, event.args)
                }
            }

            is DashboardAction.RequestLogout -> {
                showLogoutConfirmationDialog()
            }

            // Both RequestLogout and Logout only ask for confirmation; the session ends only
            // through LogoutNow.
            DashboardAction.Logout -> showLogoutConfirmationDialog()

            is DashboardAction.OnBalanceDisplay -> state.value = state.value.copy(isBalanceDisplayed = event.show)

            is DashboardAction.LogoutNow -> {
                // Signed-in users are logged out, and a guest is sent to navigateTo(null) instead.
                if (!state.value.isGuestMode) {
                    performLogout()
                }else{
                    navigator.navigateTo(null)
                }
            }

            is DashboardAction.ToggleMenu -> {
                state.value = state.value.copy(isMenuOpen = !state.value.isMenuOpen)
            }

            is DashboardAction.OpenQrCode -> {
                // Goes through the Navigate branch so the guest rule applies. QrCodeInput is not
                // on the guest list, so guests get the sign-in dialog.
                onTriggerEvent(DashboardAction.Navigate(Screen.Common.QrCodeInput))
            }

            // Scan Qr
            DashboardAction.ScanQr -> {
                // Cancels any earlier wait before opening the scanner, then waits in a new job for
                // its result.
                scanQrJob?.cancel()
                qrDeliveryMan.navigateToCommon()
                scanQrJob = viewModelScope.launch {
                    scanQrCode()
                }
            }

            DashboardAction.ReloadDashboard -> {
                loadDashboard()
            }

            is DashboardAction.OpenTransaction -> {
                // The JSON is passed to buildRoute with every "/" turned into "-", so the route
                // text carries no slash; for example "a/b" becomes "a-b". The second argument is
                // the string "false".
                val data = Json.encodeToString(Transaction.serializer(), event.transaction)
                navigator.navigateToRoute(
                    Screen.Home.TransactionsDetails.buildRoute(
                        data.replace("/","-"),
                        "false"
                    )
                )
            }
        }
    }

    private suspend fun scanQrCode() {
        // Suspends until the scanner delivers its first result. It passes viewModelScope rather
        // than this job's scope, so cancelling scanQrJob does not reach work that collectQrCode
        // starts in that scope.
        val qrCode = qrDeliveryMan.getScannerResult().first()
        collectQrCode(qrCode, viewModelScope)
    }

    private fun performLogout() {
        viewModelScope.launch {
            // The session is cleared before navigating, so the logout navigation happens only
            // after the use case has finished.
            logout.execute()
            navigator.logout()
        }
    }

    private fun dismissDialog() {
        // Any exception from remove, such as one from an empty queue, is caught and only logged,
        // and the state is left unchanged.
        try {
            val queue = state.value.dialogQueue
            queue.remove()
            // Swap through an empty queue so the state change is emitted
            state.value = state.value.copy(dialogQueue = DialogQueue())
            state.value = state.value.copy(dialogQueue = queue)
        } catch (e: Exception) {
            Log.d("ContentValues", "Nothing to remove from DialogQueue")
        }
    }

    /**
     * None components are only logged; Detailed ones are added to the shared queue, which is then
     * swapped through an empty queue as in dismissDialog. Other component types are ignored.
     */
    private fun showDialog(component: UiComponent) {
        if (component is UiComponent.None) {
            Log.d("ContentValues", "onTriggerEvent: " + component.message)
        } else if (component is UiComponent.Detailed) {
            val queue = state.value.dialogQueue
            queue.queue.add(component)
            state.value = state.value.copy(dialogQueue = DialogQueue())
            state.value = state.value.copy(dialogQueue = queue)
        }
    }

    private fun showLogoutConfirmationDialog() {
        // The confirm action calls onTriggerEvent again with LogoutNow, which chooses between
        // logout and the guest exit at the moment of confirming.
        val showDialogEvent = DashboardAction.ShowDialog(
            component = UiComponent.Detailed(
                UiCaption(
                    "",
                    "",
                ),
                ResponseMessage(
                    UiCaption("", "", "", R.string.wanna_logout),
                    DialogStyle.ConfirmStyle.INSTANCE,
                    { onTriggerEvent(DashboardAction.LogoutNow) }
                ),
                null,
                null
            )
        )
        onTriggerEvent(showDialogEvent)
    }

    private fun showGuestModeDialog() {
        // Its confirm action does nothing; the dialog only tells the guest to sign in.
        val showDialogEvent = DashboardAction.ShowDialog(
            component = UiComponent.Detailed(
                UiCaption(
                    "",
                    "",
                ),
                ResponseMessage(
                    UiCaption(
                        "يرجى تسجيل الدخول",
                        "Sign In Please",
                    ),
                    DialogStyle.ConfirmStyle.INSTANCE,
                    {}
                ),
                null,
                null
            )
        )
        onTriggerEvent(showDialogEvent)
    }

    /**
     * Builds a TransferData and returns the use case's flow, so nothing runs until the caller
     * collects it. Each Success emission resets navigation on the navigator passed in, not on the
     * class field; every emission passes through unchanged.
     */
    suspend fun transferTo(
        servId: String,
        auth: Auth,
        navigator: Navigator,
        mobileNumber: String,
        amount: String,
        currency: String,
        receiverAccount: String,
        sendTransfer: ExecuteTransferUseCase,
        isQr: Boolean,
        description: String,
        pin: String,
    ): Flow<Resource<Unit>> {
        val data = TransferData(
            receiver = mobileNumber,
            amount = amount,
            description = description,
            srvID = servId,
            receiverAccount = receiverAccount,
            currency = currency,
        )
        // Never a cash out; the pin goes as the reference and isQr picks the alias field.
        return sendTransfer.execute(data, false, auth, pin, isQr).onEach { result ->
            if (result is Resource.Success) {
                navigator.resetNavigation()
            }
        }
    }
}
