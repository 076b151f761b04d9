package com.a2a.wallet.features.common.ui.pin

import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.utils.authentication.Authenticator

/**
 * Holds the authenticator that the PIN screen hands a finished PIN to.
 */
class PinViewModel(val authenticator: Authenticator) : ViewModel() {
}
