package com.a2a.wallet.features.home.ui.dahboard

import androidx.lifecycle.viewModelScope
import com.a2a.wallet.data_source.common.Constants
import com.a2a.wallet.domain.ui.TransferData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A QR that carries its amount: the fees of the QR transfer (to a merchant when the QR names a
 * switch id, else to a person), the confirmation, then the transfer under the fees' service id with
 * the QR text as its reference, as the scan screen sends it.
 */
internal fun DashboardViewModel.transfer(
    destinationAccount: String,
    amount: String,
    receiver: String,
    merchantName: String,
    destinationLabel: String
) {
    val serviceId = if (destinationAccount.isBlank()) Constants.TransferServices.customerScanQr else Constants.TransferServices.merchantScanQr
    viewModelScope.launch {
        calculateFees(transferService, receiver, merchantName, serviceId, amount.toDoubleOrNull(), navigator,
            { srvId, auth ->
                transferUseCase.execute(TransferData(receiver, amount, srvId), false, auth, destinationLabel, false)
                    .onEach { onTransferResult(it) }.launchIn(viewModelScope)
            },
            TransferProgressHandler(this@transfer), TransferErrorHandler(this@transfer), false
        ).launchIn(viewModelScope)
    }
}
