/*
 * Splits a merchant transfer form into a stateless content composable and a screen that binds it
 * to TransferToMerchantState. The screen reads the three field states, the dialog queue and the
 * progress from the state, and turns every callback into a TransferToMerchantEvent. The content
 * only lays out the fields and the button and forwards input; nothing in it validates or sends
 * anything.
 */
package com.a2a.wallet.features.transfer.ui.merchant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.model2.TextFieldState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import merchant.TransferToMerchantEvent
import merchant.TransferToMerchantState

/**
 * Stateless form for a transfer to a merchant: every field value comes from the caller and every
 * edit is passed back through its callback. The QR icon on the merchant field starts a scan.
 */
@Composable
fun TransferToMerchantContent(
    merchant: TextFieldState,
    onMerchantValueChange: (String) -> Unit,
    onScanQr: () -> Unit,
    amount: TextFieldState,
    onAmountValueChange: (String) -> Unit,
    reason: TextFieldState,
    onReasonValueChange: (String) -> Unit,
    onTransfer: () -> Unit,
) {
    // Used by the keyboard actions: Next on the merchant field moves focus down, and Done on the
    // reason field clears focus.
    val focusManager = LocalFocusManager.current
    // The whole form scrolls, so the button can still be reached on short screens.
    Column(
        modifier = Modifier
            .padding(horizontal = 38.dp)
            .padding(top = 18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Inner column with the three fields, 12 dp apart; the merchant field takes at most 25
        // characters.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // Merchant
            AdvancedEditText(
                modifier = Modifier.fillMaxWidth(),
                state = merchant,
                onValueChange = onMerchantValueChange,
                options = KeyboardOptions(imeAction = ImeAction.Next),
                actions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                maxLength = 25,
                trailing = { Box(Modifier.clickable { onScanQr() }) { ComposableSingletons.qrScanIcon() } }
            )
            // The amount field below takes numbers, at most 6 characters, with the currency text
            // as its trailing icon; no action is set for its Done key.
            Spacer(modifier = Modifier.height(12.dp))
            // Amount
            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = amount,
                onValueChange = onAmountValueChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                maxLength = 6,
                keyboardType = KeyboardType.Number,
                trailingIcon = ComposableSingletons.currencyText
            )
            // The reason field below gets no maxLength and uses a text keyboard.
            Spacer(modifier = Modifier.height(12.dp))
            // Reason
            AdvancedEditText(
                modifier = Modifier.fillMaxWidth(),
                state = reason,
                onValueChange = onReasonValueChange,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                actions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
        }

        // A larger gap separates the fields from the transfer button.
        Spacer(modifier = Modifier.height(32.dp))

        // The button checks none of the fields; it only forwards the tap as onTransfer.
        GradientButton(
            text = stringResource(id = R.string.transfer),
            onClick = { onTransfer() }
        )
    }
}


/**
 * Binds the state to the form; each field's change goes up as its own event carrying the new text.
 */
@Composable
fun TransferToMerchantScreen(state: TransferToMerchantState, onTriggerEvent: (TransferToMerchantEvent) -> Unit) {

    // Closing a dialog sends Back, which drops the head of state.errorQueue.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { onTriggerEvent(TransferToMerchantEvent.Back.INSTANCE) },
        progressBarState = state.progressBarState,
    ) {
        // A tap on the QR icon is sent as Refresh and the button's tap as Submit; the merchant,
        // amount and reason texts reach the caller only through their value-change events.
        TransferToMerchantContent(
            merchant = state.merchant,
            onMerchantValueChange = { onTriggerEvent(TransferToMerchantEvent.OnMerchantValueChange(it)) },
            onScanQr = { onTriggerEvent(TransferToMerchantEvent.Refresh.INSTANCE) },
            amount = state.amount,
            onAmountValueChange = { onTriggerEvent(TransferToMerchantEvent.OnAmountValueChange(it)) },
            reason = state.reason,
            onReasonValueChange = { onTriggerEvent(TransferToMerchantEvent.OnReasonValueChange(it)) },
            onTransfer = { onTriggerEvent(TransferToMerchantEvent.Submit.INSTANCE) }
        )
    }

}
