/*
 * Opens the OTP screen and reports a successful authentication to whoever collects the shared
 * result flow. showOtpScreen serializes the OTP details to JSON and navigates to the OTP route.
 * setAuthenticated later navigates with null and emits true. The flow has no replay, so only
 * collectors already subscribed receive the result.
 */
package com.a2a.wallet.components.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.OtpIntent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class OTPCodeDeliveryMan(private val navigator: Navigator): ViewModel()
{
    private val authenticationResultFlow = lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 1) }
    private val authenticationResult = lazy { authenticationResultFlow.value.asSharedFlow() }

    fun getAuthenticationResult(): SharedFlow<Boolean> = authenticationResult.value

    fun setAuthenticated()
    {
        viewModelScope.launch {
            navigator.navigateTo(null)
            authenticationResultFlow.value.tryEmit(true)
        }
    }

    fun showOtpScreen(
        utr: String = "",
        numberOfAttempts: Int = 4,
        expiryTime: Int = 5 * 60,
        maskedMobile: String = "0700000000",
        otpDetails: OtpIntent? = null
    )
    {
        // An explicit otpDetails argument takes precedence, and the individual arguments are used
        // only when it is null.
        val details = otpDetails ?: OtpIntent(utr, numberOfAttempts,expiryTime,maskedMobile)
        navigator.navigateToRoute(Screen.Common.OTP.buildRoute(Json.encodeToString(OtpIntent.serializer(), details)))
    }
}
