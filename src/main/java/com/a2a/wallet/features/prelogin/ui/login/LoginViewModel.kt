/*
 * Runs the login screen. On creation it fetches remote config and compares the published version
 * code with the installed one, then either raises an optional or force update dialog or prepares
 * the form: merchant mode, remembered credentials and the biometric prompt. User actions arrive
 * through onEvent, and every change replaces the single uiState snapshot with a copy. A login
 * validates the fields, then collects the LoginUseCase flow: progress goes into state, success
 * data goes to the credentials router, and failures pass through the navigation error handler back
 * into onEvent as Error events. A biometric result re-enters login with validation skipped.
 */
package com.a2a.wallet.features.prelogin.ui.login

import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.remote_config.RemotConfigFetcher
import com.a2a.wallet.data_source.remote_config.UpdateType
import com.a2a.wallet.interactors.use_case.prelogin.use_case.LoginUseCase
import com.a2a.bso_wallet.BuildConfig
import com.a2a.bso_wallet.R
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.TextFieldState
import app.model2.UiComponent
import app.model2.Resource
import credentials.CredentialsRouter
import app.login.ui.LoginEvent
import app.login.ui.LoginState
import app.login.ui.copy
import app.model2.copy
import app.ui.model.Option
import validation.ValidationUtils
import navigation2.NavigationViewModel
import utils.HmsUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.ArrayList

class LoginViewModel(
    private val navigator: Navigator,
    private val authenticator: Authenticator,
    private val loginUseCase: LoginUseCase,
    private val userPersist: UserPersist,
    private val uiErrorHandler: NavigationViewModel,
    private val remoteConfigFetcher: RemotConfigFetcher,
    private val userCredentialsManager: CredentialsRouter,
    private val application: Application
) : ViewModel() {

    /**
     * Holds the collector of biometric results, so a new request can cancel the previous collector
     * and only one stays alive.
     */
    private var job: Job? = null
    val uiState = mutableStateOf(LoginState())

    init {

        // Clears the session id and settles merchant mode. It is forced true only when
        // Option.options is exactly one element, OtherOption; otherwise the persisted flag is
        // used. It then loads remembered credentials and, if biometrics are enabled, shows the
        // fingerprint prompt.
        fun onUpdateNotRequired() {
            viewModelScope.launch {
                userPersist.setSessionId("")
                val isMerchant =
                    if (!Option.options.contains(Option.OtherOption.instance) || Option.options.size != 1) userPersist.getIsMerchant()
                    else true
                UserProvider.isMerchant = isMerchant
                uiState.value = uiState.value.copy(isMerchant = UserProvider.isMerchant)
                val merchantRememberMe = userPersist.getIsMerchant()
                // The persisted flag, not the isMerchant value chosen above, decides which
                // remembered credentials are loaded.
                handleIfRemember(merchantRememberMe)
                if (authenticator.biometricEnabled) {
                    uiState.value = uiState.value.copy(showFingerPrint = true)
                    requestAuthentication()
                } else uiState.value = uiState.value.copy(showFingerPrint = false)
            }
        }
        viewModelScope.launch {
            // A null fetch skips the version check and prepares the form straight away.
            remoteConfigFetcher.fetch() ?: run {
                onUpdateNotRequired()
                return@launch
            }
            // Fetches again for the data. If this second fetch yields null, the coroutine ends
            // without preparing the form.
            val data = remoteConfigFetcher.fetch() ?: return@launch
            val versionCode = if (HmsUtils.isHuawei()) data.huaweiVersionCode else data.androidVersionCode
            // A missing or non-numeric remote code becomes 1, and so does the installed code if
            // the package lookup fails. Example: remote "42" against installed 40 shows a dialog;
            // a remote null (1) against installed 40 goes straight to the form.
            val newVersion = versionCode?.toLongOrNull() ?: 1L
            var currentVersion = 1L
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                currentVersion = PackageInfoCompat.getLongVersionCode(packageInfo)
            } catch (e: PackageManager.NameNotFoundException) {
                // Current version stays 1
            }

            // When a dialog is raised, onUpdateNotRequired is not called here. Any updateType
            // other than OPTIONAL or FORCE falls through to the normal path.
            if (newVersion > currentVersion) {
                when (data.updateType) {
                    UpdateType.OPTIONAL -> {
                        uiState.value = uiState.value.copy(showOptionalUpdateDialog = true)
                    }
                    UpdateType.FORCE -> {
                        uiState.value = uiState.value.copy(showForceUpdateDialog = true)
                    }
                    else -> onUpdateNotRequired()
                }
            } else {
                onUpdateNotRequired()
            }
        }
    }

    /**
     * Builds the user-id field with its error cleared. The title is username when isMerchant is
     * false and phone_number when it is true.
     */
    private fun buildUsernameFieldState(): TextFieldState = uiState.value.userId.copy(
        title = if (!uiState.value.isMerchant) R.string.username else R.string.phone_number,
        showError = false
    )

    private fun login(isFromFingerPrint: Boolean) {
        // Guest mode is cleared before validation, even if validation then stops the login.
        UserProvider.isGuestMode = false
        // Fields are checked only for a manual login. In merchant mode the regex applies: "ab"
        // fails the 4-30 length, "a..b" fails the doubled-separator rule, and "" shows
        // username_is_empty. Customers are checked by ValidationUtils with the matching mobile
        // messages.
        if (!isFromFingerPrint) uiState.value = uiState.value.copy(
            userId = uiState.value.userId.copy(
                // Username: 4-30 letters, digits, '.' or '_', no leading, trailing or doubled separators
                showError = if (uiState.value.isMerchant) !Regex("^(?=.{4,30}\$)(?![_.])(?!.*[_.]{2})[a-zA-Z0-9._]+(?<![_.])\$").matches(uiState.value.userId.text) else !ValidationUtils.isValidMobileNumber(uiState.value.userId.text),
                errorMessage = if (uiState.value.isMerchant) {
                    if (uiState.value.userId.text.isEmpty()) R.string.username_is_empty else R.string.username_validation
                } else {
                    if (uiState.value.userId.text.isEmpty()) R.string.mobile_number_is_empty else R.string.mobile_number_not_valid
                }
            ),
            password = uiState.value.password.copy(
                showError = uiState.value.password.text.isEmpty(),
                errorMessage = R.string.password_is_empty
            )
        )
        // Nothing is sent to the server while either field is in error; a fingerprint login needs no fields.
        if (!isFromFingerPrint && (uiState.value.userId.isError || uiState.value.password.isError)) return

        // Every call starts a new collection with launchIn. Collections started by earlier calls
        // are not cancelled here.
        viewModelScope.launch {
            loginUseCase.execute(
                isMerchant = uiState.value.isMerchant,
                login = uiState.value.userId.text,
                password = uiState.value.password.text,
                rememberMe = uiState.value.rememberMe,
                isAssociated = isFromFingerPrint
            ).onEach { result ->
                when (result) {
                    is Resource.Loading -> {
                        // Loading results carry the progress-bar state shown while the request
                        // runs.
                        uiState.value = uiState.value.copy(progressBarState = result.progress)
                    }
                    is Resource.Success -> {
                        val passwordDialogState = result.data

                        // A null success payload is ignored; a non-null one is handed to the
                        // credentials router.
                        passwordDialogState?.let { userCredentialsManager.onStateChanged(it) }
                    }
                    is Resource.Failure -> {
                        userPersistErrorHandler(result)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Handles every screen event. Some branches re-enter onEvent, such as Register and
     * ForgotPassword through OnNavigate, and errors through Error.
     */
    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.OnMobileNumberValueChange -> {
                // Editing a field clears its error, so a message stays only until the next
                // keystroke.
                uiState.value = uiState.value.copy(
                    userId = uiState.value.userId.copy(text = event.value, showError = false),
                )

            }

            is LoginEvent.OnPasswordValueChange -> {
                uiState.value = uiState.value.copy(
                    password = uiState.value.password.copy(text = event.value, showError = false)
                )
            }

            is LoginEvent.OnRememberMeToggle -> {
                uiState.value = uiState.value.copy(rememberMe = !uiState.value.rememberMe)
            }

            is LoginEvent.OnRegisterClick -> {
                // Registering enters guest mode and opens the dashboard route built with "true".
                UserProvider.isGuestMode = true
                onEvent(LoginEvent.OnNavigate(NavigationRequest(Screen.Home.Dashboard.buildRoute("true"))))
            }

            is LoginEvent.OnLoginClick -> {
                login(false)
            }

            is LoginEvent.OnForgotPasswordClick -> {
                viewModelScope.launch {
                    // Goes through OnNavigate so the forgot-password route gains the merchant
                    // suffix.
                    onEvent(LoginEvent.OnNavigate(NavigationRequest(Screen.PreLogin.ForgetPassword.route)))
                }
            }

            is LoginEvent.OnFingerprintClick -> {
                if (authenticator.biometricEnabled) {
                    requestAuthentication()
                }
            }

            is LoginEvent.OnNavigate -> {
                val request = event.screen
                // Only the forgot-password route is rewritten. In merchant mode it becomes route +
                // "/true", keeping popUpTo and inclusive; other requests pass through unchanged.
                if (request != null && request.route == Screen.PreLogin.ForgetPassword.route)
                    navigator.navigateTo(
                        NavigationRequest(
                            Screen.PreLogin.ForgetPassword.route + if (uiState.value.isMerchant) "/true" else "/false",
                            request.popUpTo, request.inclusive
                        )
                    )
                else
                    navigator.navigateTo(event.screen)
            }

            LoginEvent.OnDismissDialog.INSTANCE -> {
                // The copy's arguments are evaluated before the new state is stored, so
                // buildUsernameFieldState sees the old mode. Switching from customer to merchant
                // therefore sets the username title, which matches the merchant username check in
                // login.
                uiState.value = uiState.value.copy(
                    isMerchant = !uiState.value.isMerchant,
                    userId = buildUsernameFieldState(),
                )

                // Keeps the global flag in step with the toggled state.
                UserProvider.isMerchant = uiState.value.isMerchant
                buildUsernameFieldState()
                // A null argument makes handleIfRemember use the freshly toggled mode, so the
                // remembered credentials for the new mode replace the fields.
                handleIfRemember(null)
            }

            LoginEvent.OnBackPress.INSTANCE -> {
                // Back press hides the force-update dialog.
                uiState.value = uiState.value.copy(showForceUpdateDialog = false)
            }

            LoginEvent.OnScreenLoaded.INSTANCE -> {
                // Screen load hides the optional-update dialog.
                uiState.value = uiState.value.copy(showOptionalUpdateDialog = false)
            }

            LoginEvent.OnTermsClick.INSTANCE -> {
                try {
                    val queue = uiState.value.errorQueue
                    // Drops the error dialog at the head of the queue, which mutates the queue
                    // object in place.
                    queue.removeFirst()
                    // Writing an empty queue first gives the state a different value in between.
                    // Storing the same mutated queue object again then still counts as a change
                    // for observers.
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    // Removing from an empty queue throws. That case is logged and otherwise
                    // ignored.
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }

            is LoginEvent.Error -> {
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // Change-password errors are only logged and never queued as dialogs.
                        Log.d(
                            ContentValues.TAG, "onTriggerEvent: ${uiComponent.message}"
                        )
                    }

                    is UiComponent.Detailed -> {
                        // Detailed errors are appended to the queue, and the same two-step write
                        // below makes observers see the change.
                        val queue = uiState.value.errorQueue
                        queue.add(uiComponent)
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                }
            }
        }

        }

    /**
     * Cancels any earlier collector and shows the system prompt, then waits for a result. The
     * first value emitted calls login(true) whatever it contains, and then the job cancels itself,
     * so each prompt produces at most one login.
     */
    private fun requestAuthentication() {
        job?.cancel()
        authenticator.requestAuthentication()
        job = viewModelScope.launch {
            authenticator.authenticationResult
                .collect {
                    login(true)
                    job?.cancel()
                }
        }
    }

    /**
     * Fills the form from stored credentials. A non-null argument picks merchant or customer
     * storage; null falls back to the current state. The password is prefilled only in non-release
     * builds. The reads run in a coroutine, so the fields update after this call returns.
     */
    private fun handleIfRemember(remember: Boolean?) {

        viewModelScope.launch {
            val isMerchant = remember ?: uiState.value.isMerchant
            if (isMerchant) {
                val isMrchantRememberMe = userPersist.getMerchantRememberMe()
                uiState.value = uiState.value.copy(
                    userId = uiState.value.userId.copy(text = if (isMrchantRememberMe) userPersist.getMerchantUsername() else ""),
                    password = uiState.value.password.copy(text = if (BuildConfig.BUILD_TYPE != "release" && isMrchantRememberMe) userPersist.getPasswordMerhcant() else ""),
                    rememberMe = isMrchantRememberMe
                )

            } else {
                val isUserRememberMe = userPersist.getCustomerRememberMe()
                uiState.value = uiState.value.copy(
                    userId = uiState.value.userId.copy(text = if (isUserRememberMe) userPersist.getMobileNumber() else ""),
                    password = uiState.value.password.copy(text = if (BuildConfig.BUILD_TYPE != "release" && isUserRememberMe) userPersist.getPassword() else ""),
                    rememberMe = isUserRememberMe
                )
            }
        }
    }
    /**
     * Hands failures to NavigationViewModel. Any UiComponent it reports back returns to onEvent as
     * a LoginEvent.Error.
     */
    private fun userPersistErrorHandler(result: Resource.Failure<*>) {
        uiErrorHandler.handleResponse(result) { onEvent(LoginEvent.Error(it)) }
    }
}
