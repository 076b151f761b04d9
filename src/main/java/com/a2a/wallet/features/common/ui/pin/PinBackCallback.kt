/*
 * Intercepts back presses on the PIN screen, clearing keyboard focus before popping the navigation
 * back stack.
 */
package com.a2a.wallet.features.common.ui.pin

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController

/**
 * Constructed enabled, so back presses are intercepted as soon as it is registered.
 */
class PinBackCallback(private val focusManager: FocusManager, private val navController: NavController) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        focusManager.clearFocus()
        navController.popBackStack()
    }

}
