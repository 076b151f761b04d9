/*
 * Validates a scanned QR code and branches on the amount it carries. Without an amount, the user
 * goes to the scan-QR screen to enter one; with an amount, a transfer starts at once. The flow is
 * launched in parentScope, so it runs only as long as that scope. Loading updates the progress bar
 * in the dashboard state, and failures become ShowComponent actions through the error handler.
 */
package com.a2a.wallet.features.home.ui.dahboard

import android.net.Uri
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.Resource
import dashboard.DashboardAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun DashboardViewModel.collectQrCode(qrCode: String, parentScope: CoroutineScope) {
    validateQr.execute(qrCode).onEach { response ->
        when (response) {
            is Resource.Success -> {
                if (response.navigateHome) {
                    navigator.navigateHome()
                }

                // A success without data stops here, after any home navigation has already
                // happened.
                val responseData = response.data ?: return@onEach

                // A missing or zero amount lets the user enter the amount on the scan screen
                if ((responseData.transactionAmount ?: 0.0) == 0.0) {
                    // The switch id is used when it is non-empty; otherwise the P2P mobile number
                    // is. For example, a null switchId with mobile "12345" gives accNo "12345".
                    val accNo = responseData.switchId.orEmpty().takeIf { it.isNotEmpty() }
                        ?: responseData.p2pMobileNumber.orEmpty()
                    val merchantName = responseData.merchantName ?: ""
                    // True only when switchId has non-blank text, so codes that carry only a
                    // mobile number pass false.
                    val canChangeAmount = !responseData.switchId.orEmpty().isBlank()

                    // The account number, QR code and merchant name are URI-encoded so that
                    // a "/" in any of them cannot split the route.
                    navigator.navigateToRoute(
                        "${Screen.Home.ScanQr.route}/${Uri.encode(accNo)}/${Uri.encode(qrCode)}/${Uri.encode(merchantName)}/$canChangeAmount"
                    )
                } else {
                    val amount = responseData.transactionAmount.toString()
                    val accNo = responseData.switchId.orEmpty()
                    val mobileNumber = responseData.p2pMobileNumber.orEmpty()
                    val merchantName = responseData.merchantName.orEmpty()
                    // The beneficiary falls back to the mobile number only when switchId is empty.
                    // destinationAccount still receives accNo, which may be empty.
                    val beneficiary = if (accNo.isEmpty()) mobileNumber else accNo

                    transfer(
                        destinationAccount = accNo,
                        amount = amount,
                        receiver = beneficiary,
                        merchantName = merchantName,
                        destinationLabel = qrCode
                    )
                }
            }

            is Resource.Loading -> {
                state.value = state.value.copy(progressBarState = response.progressBarState)
            }

            is Resource.Failure -> {
                uiErrorHandler.handleResponse(response) { effect ->
                    onTriggerEvent(DashboardAction.ShowComponent(effect))
                }
            }
        }
    }.launchIn(parentScope)
}
