/*
 * When it is created, the view model loads the two-factor flag from user persistence and an
 * optional JSON-encoded transfer from saved state. It writes each one into uiState as a new copied
 * state object. Both steps run in one coroutine on viewModelScope, so the flag is always written
 * before the transfer.
 */
package com.a2a.wallet.features.transfer.ui.request_payment.confirmation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transferconfirmation.TransferConfirmationState
import app.transferconfirmation.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.OTPCodeDeliveryMan
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.otp.use_case.RequestOTP
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.a2a.wallet.interactors.use_case.transfer.use_case.TransferDependencies
import navigation2.NavigationViewModel

/**
 * Only userPersist is kept as a property, and the other constructor arguments are used nowhere
 * after construction.
 */
class TransferConfirmationViewModel(
    navigator: Navigator,
    authenticator: Authenticator,
    requestOTP: RequestOTP,
    otpCodeDeliveryMan : OTPCodeDeliveryMan,
    dependencies: TransferDependencies,
    uiErrorHandler: NavigationViewModel,
    val userPersist: UserPersist,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts from a default TransferConfirmationState until init fills in enableAuth and transfer.
     */
    val uiState: MutableState<TransferConfirmationState> = mutableStateOf(TransferConfirmationState())

    init {
        viewModelScope.launch {
            val enableAuth = userPersist.getTwoFactorAuthentication()
            // Each copy starts from the current uiState.value, so the later transfer update keeps
            // this enableAuth value.
            uiState.value = uiState.value.copy(enableAuth = enableAuth)
            // A missing or null value under this key skips decoding and leaves transfer at its
            // default.
            savedStateHandle.get<String?>("transfer_transaction")?.let {
                // A string that is not valid TransferData JSON makes decodeFromString throw inside
                // this coroutine.
                val transfer = Json.decodeFromString(TransferData.serializer(), it)
                uiState.value = uiState.value.copy(transfer = transfer)
            }
        }
    }
}
