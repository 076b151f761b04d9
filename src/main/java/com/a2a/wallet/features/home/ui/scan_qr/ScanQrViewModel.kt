/*
 * Quotes and then runs a transfer to an address taken from a QR code. calculateFees asks the
 * transfer use case for fees, builds a confirmation list and opens the confirmation screen. It
 * registers a callback there that passes the fees service id and the user's Auth to onFees.
 * transfer returns a function of exactly that shape, which sends the transfer and lets the
 * navigator route on the result. Both read the amount from the shared amountState, so it must hold
 * the entered text before either runs.
 */
package com.a2a.wallet.features.home.ui.scan_qr

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.Auth
import app.model2.ConfirmationItem
import app.model2.NavigationRequest
import app.model2.TextFieldState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.a2a.wallet.components.utils.extentions.formatAmount
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.data_source.common.Constants

class ScanQrViewModel(
    navigator: Navigator,
    private val transferUseCase: ExecuteTransferUseCase
) : BaseViewModel(navigator) {

    /**
     * Both methods read this field's current text when they run, rather than an amount passed in.
     */
    val amountState = mutableStateOf(TextFieldState(R.string.amount))

    fun calculateFees(address: String, amount: String, name: String, onFees: (String, Auth) -> Unit) {
        viewModelScope.launch {
            // The address is passed through as given, while the amount field's text is parsed; it
            // becomes null when the text is not a number. A merchant's QR names the merchant: the
            // merchant QR service, else the person one.
            val service = if (name.isBlank()) Constants.TransferServices.customerScanQr else Constants.TransferServices.merchantScanQr
            // handleResponse runs the block only on success. launchIn(this) collects the flow in
            // this coroutine, so collection is tied to viewModelScope.
            transferUseCase.calculateFees(service, amountState.value.text.toDoubleOrNull(), address).onEach { resource ->
                handleResponse(resource) { success ->
                    val fees = success.data?.firstOrNull() as Fees?
                    val amount = fees?.amount?.formatAmount().toString()
                    // Fees are shown as the raw value, without formatAmount, unlike the amount and
                    // the total.
                    val feesVal = fees?.fees.toString()
                    val totalAmount = fees?.totalAmount?.formatAmount().toString()
                    // When no fees arrived, an empty id is passed on to onFees.
                    val srvID = fees?.srvID ?: ""
                    // List order is display order: name, address, amount, fees, total. The last
                    // three items are flagged true.
                    val confirmationList = mutableListOf(
                        ConfirmationItem(
                            R.string.reciver_name,
                            name
                        ),
                        ConfirmationItem(
                            R.string.reciver,
                            address
                        ),
                        ConfirmationItem(
                            R.string.amount,
                            amount,
                            true,
                        ),
                        ConfirmationItem(
                            R.string.fees,
                            feesVal,
                            true,
                        ),
                        ConfirmationItem(
                            R.string.total_amount,
                            totalAmount,
                            true,
                            0xFF37C47B
                        )
                    )
                    // Once the user confirms, continue the transfer with the fees service id
                    navigator.setNavigationCallback { auth, _ ->
                        onFees(srvID, auth)
                    }
                    // The callback is set just before this navigation, so it is already in place
                    // when the confirmation screen reports back.
                    navigator.navigateToRoute(Screen.Common.Confirmation.buildRoute(confirmationList, null))
                }
            }.launchIn(this)
        }
    }

    /**
     * Nothing is sent when this is called; the returned function runs the transfer only when
     * invoked with a service id and Auth, such as by the confirmation callback.
     */
    fun transfer(address: String, amount: String): (String, Auth) -> Unit =
        { servId, auth ->
            viewModelScope.launch {
                // The transfer amount is the amountState text; the amount parameter reaches only
                // execute's fourth argument.
                val data =
                    TransferData(address, amountState.value.text, srvID = servId)
                // Every emitted resource goes to onConfirmComplete with the dashboard route given
                // twice; the navigator chooses what to do from the resource.
                transferUseCase.execute(
                    data,
                    false,
                    auth,
                    amount,
                    false
                ).onEach { resource ->
                    navigator.onConfirmComplete(
                        resource,
                        NavigationRequest(
                            Screen.Home.Dashboard.buildRoute("false"),
                            Screen.Home.Dashboard.buildRoute("false"),
                            true
                        )
                    )
                }.launchIn(this)

            }
        }
}
