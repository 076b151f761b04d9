/*
 * Renders the QR transfer screen: an amount field and a transfer button inside the shared screen
 * wrapper, which shows the view model's error dialogs and progress bar. Dismissing a dialog calls
 * popComponent, and the button passes the receiver and QR values to transfer, then hands its
 * result with the same values to calculateFees.
 */
package com.a2a.wallet.features.home.ui.scan_qr

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun ScanQrScreen(viewModel: ScanQrViewModel,receiver:String,qr:String,reciverName:String,isFixedAmmount:Boolean) {
    // Both values are read from uiState on each composition, so the wrapper reflects the current
    // error queue and progress state.
    val queue = viewModel.uiState.value.errorQueue

    val state = viewModel.uiState.value.progressBarState
    DefaultScreenUI(dialogQueue = queue, {
        viewModel.popComponent()
    }, progressBarState = state, content = {
        LazyColumn(Modifier.padding(horizontal = 20.dp)) {
           item {
                Spacer(modifier = Modifier.height(16.dp))
                // The field's state object comes from the view model, and input is capped at six
                // characters with a numeric keyboard.
                BaseEditText(
                    state = viewModel.amountState.value,  keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    maxLength = 6,
                    keyboardType = KeyboardType.Number)
                Spacer(modifier = Modifier.height(24.dp))
                GradientButton(
                    text = stringResource(id = R.string.transfer),
                    onClick = {
                        viewModel.calculateFees(receiver, qr, reciverName, viewModel.transfer(receiver, qr))
                    }
                )
            }
        }
    })
}
