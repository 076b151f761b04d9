/*
 * Requests the fees for a transfer and, on success, opens the confirmation screen listing receiver
 * name, receiver, amount, fees and total. It also registers a navigator callback that passes the
 * fee response's srvID and the auth result to onConfirm. Loading emissions go to onProgress and
 * failures to onError. The returned flow is cold, so nothing runs until the caller collects it.
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.Auth
import app.model2.ConfirmationItem
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.onEach
import com.a2a.wallet.components.utils.extentions.formatAmount
import com.a2a.wallet.data_source.common.dto.Fees

suspend fun calculateFees(
    useCase: ExecuteTransferUseCase,
    receiver: String?,
    merchantName: String,
    sourceId: String,
    amount: Double?,
    navigator: Navigator,
    onConfirm: (String, Auth) -> Unit,
    onProgress: (ProgressBarState) -> Unit,
    onError: (UiComponent) -> Unit,
    transferWalletToWallet: Boolean,
) = useCase.calculateFees(sourceId, amount, receiver.orEmpty(), transferWalletToWallet).onEach { response ->
    if (response is Resource.Success) {
        if (response.navigateHome) {
            navigator.navigateHome()
        }
        // Only the first fee entry is read. With null or empty data, fees is null and the amount,
        // fees and total rows show the text "null".
        val fees = response.data?.firstOrNull() as Fees?

        val confirmationItems = listOf(
            ConfirmationItem(R.string.reciver_name, merchantName), ConfirmationItem(R.string.reciver, receiver.orEmpty()),
            ConfirmationItem(R.string.amount, fees?.amount?.formatAmount().toString(), true),
            ConfirmationItem(R.string.fees, fees?.fees.toString(), true),
            ConfirmationItem(R.string.total_amount, fees?.totalAmount?.formatAmount().toString(), true, 0xFF37C47B),
        )

        val srvID = (response.data?.firstOrNull() as Fees?)?.srvID
        // The callback is set before navigating to the confirmation route. A null srvID reaches
        // onConfirm as an empty string.
        navigator.setNavigationCallback { auth, _ ->
            onConfirm(srvID.orEmpty(), auth)
        }
        navigator.navigateToRoute(Screen.Common.Confirmation.buildRoute(confirmationItems, null))
    } else if (response is Resource.Loading) {
        onProgress(response.progressBarState)
    } else if (response is Resource.Failure) {
        onError(response.uiComponent)
    }
}
