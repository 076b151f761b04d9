/*
 * Shows a form for sending a transfer to a business entity, with merchant, amount and reason
 * fields and a transfer button. TransferToBusinessEntityContent draws the form from the field
 * states and callbacks it is given. TransferToBusinessEntityScreen fills those from
 * BusinessEntityState and turns each text change and the button tap into a BusinessEntityEvent
 * passed to its events callback. DefaultScreenUI wraps the form with the error dialog queue and
 * progress bar taken from the same state.
 */
package com.a2a.wallet.features.transfer.ui.businessEntity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.businessentity.BusinessEntityEvent
import app.businessentity.BusinessEntityState
import app.theme.AppColors
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import app.model2.TextFieldState

/**
 * Holds no form data of its own: each field shows the TextFieldState it is given, and edits go out
 * only through the matching callback.
 */
@Composable
fun TransferToBusinessEntityContent(
    merchant: TextFieldState,
    onMerchantValueChange: (String) -> Unit,
    amount: TextFieldState,
    onAmountValueChange: (String) -> Unit,
    reason: TextFieldState,
    onReasonValueChange: (String) -> Unit,
    onTransfer: () -> Unit,
) {
    // Used by the keyboard actions below: Next on the merchant field moves focus down to the
    // amount field, and Done on the reason field clears focus.
    val focusManager = LocalFocusManager.current
    // The outer Column scrolls vertically through Modifier.verticalScroll, which offsets its
    // content by the scroll position, so the fields stay reachable on short screens.
    Column(
        modifier = Modifier
            .padding(horizontal = 38.dp)
            .padding(top = 18.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // This Column wraps its content, so the gaps between fields come from the 12.dp Spacers.
        // The fields appear in the order merchant, amount, reason.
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
                maxLength = 25
            )
            // The amount field uses a number keyboard with a limit of 6 passed to BaseEditText.
            // Its trailing slot shows the app currency string as a label.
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
                trailingIcon = {
                    Text(
                        text = stringResource(id = R.string.app_currency),
                        color = AppColors.labelColor
                    )
                }
            )
            // The reason field is last in the form, so its Done action clears focus instead of
            // moving it on.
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

        // This gap separates the transfer button from the input fields above it.
        Spacer(modifier = Modifier.height(32.dp))

        // The button does not read any field. It only calls onTransfer, which the screen turns
        // into a Submit event.
        GradientButton(
            text = stringResource(id = R.string.transfer),
            onClick = { onTransfer() }
        )
    }
}


/**
 * Maps BusinessEntityState onto the form and maps every user action back to an event; no state is
 * kept here.
 */
@Composable
fun TransferToBusinessEntityScreen(state: BusinessEntityState, events: (BusinessEntityEvent) -> Unit) {

    // Tapping away the head dialog sends Dismiss. The error queue only shrinks when the state
    // owner handles that event and emits a new state.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(BusinessEntityEvent.Dismiss.INSTANCE) },
        progressBarState = state.progressBarState,
    ) {
        // The state's corporate field feeds the merchant input. Each change sends an event that
        // carries the full new text.
        TransferToBusinessEntityContent(
                merchant = state.corporate,
                onMerchantValueChange = { events(BusinessEntityEvent.CorporateValueChange(it)) },
                amount = state.amount,
                onAmountValueChange = { events(BusinessEntityEvent.AmountValueChange(it)) },
                reason = state.reason,
                onReasonValueChange = { events(BusinessEntityEvent.ReasonValueChange(it)) },
                onTransfer = { events(BusinessEntityEvent.Submit.INSTANCE) }
            )
    }

}
