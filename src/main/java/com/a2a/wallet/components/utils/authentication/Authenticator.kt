/*
 * Runs the app's authentication step as a ViewModel. Persisted two-factor and biometric flags are
 * mirrored into fields, and auth() uses them to either ask a collector of biometricRequests for a
 * prompt or navigate to the PIN screen. Results from either path arrive through
 * onAuthenticationSuccess or setPinCode and are published on authenticationResult. Neither flow
 * replays, so collectors must subscribe before events are emitted.
 */
package com.a2a.wallet.components.utils.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Auth
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.persist.UserPersist
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class Authenticator(
    val navigator: Navigator,
    private val userPersist: UserPersist,
) : ViewModel() {

    private var authenticated = false
    private var twoFactorEnabled = false
    var biometricEnabled = false
    /** Why biometric authentication is unavailable on this device, when it is. */
    var statusMessage: String = ""
    /** This device can authenticate biometrically: MainActivity, when it starts, found no reason it can't. */
    val isAvailable get() = statusMessage.isEmpty()
    private var pin: String = ""

    /**
     * Until each persisted flow emits its first value, the flags stay false, so an early auth()
     * call goes to the PIN screen.
     */
    init {
        viewModelScope.launch {
            userPersist.getBiometricAuthenticationFlow().onEach {
                biometricEnabled = it
            }.launchIn(this)
            userPersist.getTwoFactorAuthenticationFlow().onEach {
                twoFactorEnabled = it
            }.launchIn(this)
        }
    }

    /**
     * With no replay, a value emitted while nothing collects is dropped. One extra buffer slot
     * lets tryEmit succeed without suspending when a collector is slow; a further emission returns
     * false and is lost.
     */
    private val _onAuthenticationSuccess: MutableSharedFlow<Auth> by lazy { MutableSharedFlow(extraBufferCapacity = 1) }

    val authenticationResult: SharedFlow<Auth> by lazy {
        _onAuthenticationSuccess.asSharedFlow()
    }

    private val _requestBiometricAuthentication: MutableSharedFlow<Unit> by lazy { MutableSharedFlow(extraBufferCapacity = 1) }

    val biometricRequests: SharedFlow<Unit> by lazy {
        _requestBiometricAuthentication.asSharedFlow()
    }

    fun auth() {
        viewModelScope.launch {
            // With two-factor enabled and biometrics available a biometric prompt is requested, otherwise the PIN screen is shown
            if (twoFactorEnabled && isAvailable) _requestBiometricAuthentication.tryEmit(Unit) else {
                navigator.navigate(Screen.Common.PinCode)
            }
        }
    }

    fun onAuthenticationSuccess() {
        viewModelScope.launch {
            // The arguments separate this path from setPinCode: no PIN and true here, versus the
            // entered PIN and false there.
            _onAuthenticationSuccess.tryEmit(Auth(null, true))
        }
    }

    fun requestAuthentication() {
        viewModelScope.launch {
            // Unlike auth(), this asks for a biometric prompt without checking two-factor or
            // availability.
            _requestBiometricAuthentication.tryEmit(Unit)
        }
    }

    fun setPinCode(pinCode: String) {
        viewModelScope.launch {
            // tryEmit never suspends, so navigation follows at once whether or not a collector
            // received the value.
            _onAuthenticationSuccess.tryEmit(Auth(pinCode, false))
            navigator.navigateTo(null)
        }
    }
}
