package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.interactors.use_case.transfer.use_case.TransferUseCase
import app.model2.Auth
import app.model2.ConfirmationItem
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.onEach
import vb.formatAmount

suspend fun calculateFees(
    useCase: TransferUseCase,
    receiver: String?,
    merchantName: String,
    sourceId: String,
    amount: Double?,
    navigator: Navigator,
    onConfirm: (String, Auth) -> Unit,
    onProgress: (ProgressBarState) -> Unit,
    onError: (UiComponent) -> Unit,
    transferWalletToWallet: Boolean,
) = useCase.fees(receiver, sourceId, amount, transferWalletToWallet).onEach { response ->
    if (response is Resource.Success) {
        // The home navigation runs before the confirmation route is pushed, so both can happen for
        // one response.
        if (response.navigateHome) {
            navigator.navigateHome()
        }
        // Only the first fee entry is used; with no data every amount row shows the text "null".
        val fees = response.data?.firstOrNull()

        val confirmationItems = listOf(
            ConfirmationItem(R.string.reciver_name, merchantName), ConfirmationItem(R.string.reciver, receiver.orEmpty()),
            ConfirmationItem(R.string.amount, fees?.amount?.formatAmount().toString(), true),
            ConfirmationItem(R.string.fees, fees?.fees.toString(), true),
            ConfirmationItem(R.string.total_amount, fees?.totalAmount?.formatAmount().toString(), true, 0xFF37C47B),
        )

        val srvID = response.data?.firstOrNull()?.srvID
        // The callback is registered before navigating, so confirming always uses this response's
        // service id, or an empty string when there is none.
        navigator.setNavigationCallback { auth, _ ->
            onConfirm(srvID.orEmpty(), auth)
        }
        navigator.navigateToRoute(Screen.Common.Confirmation.buildRoute(confirmationItems))
    } else if (response is Resource.Loading) {
        onProgress(response.progressBar)
    } else if (response is Resource.Failure) {
        onError(response.error)
    }
}
