package com.a2a.wallet.features.common.ui.pin

import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.utils.authentication.Authenticator

/**
 * Holds the authenticator but exposes no state or actions to the view.
 */
class PinViewModel(private val authenticator: Authenticator) : ViewModel() {
}
