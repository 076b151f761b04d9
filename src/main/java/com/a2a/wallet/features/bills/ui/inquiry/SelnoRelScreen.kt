/*
 * Renders a bill inquiry screen with a card of bill details, an editable amount field and a pay
 * button. SelnoRelScreen reads every shown value from SelnoRelState and passes it to
 * SelnoRelContent. SelnoRelContent hands the seven text values on to BillInquireCard. User input
 * goes back only as SelnoRelEvent values through the events callback: amount edits become
 * AmountValueChange, and the pay button and dialog dismissal each map to their own event. The
 * composables here keep no state of their own apart from reading the focus manager.
 */
package com.a2a.wallet.features.bills.ui.inquiry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.selnorel.SelnoRelEvent
import app.selnorel.SelnoRelState
import app.theme.AppColors
import app.model2.TextFieldState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.features.bills.ui.components.BillCardRow as BillDetailItem

/**
 * Shows seven already-formatted strings as labelled rows. Nothing is parsed or computed, so the
 * total is shown as given rather than derived from the due amount plus fees.
 */
@Composable
fun BillInquireCard(
    nickname: String,
    billerName: String,
    serviceType: String,
    referenceNumber: String,
    dueAmount: String,
    fees: String,
    totalAmount: String
) {
    // Only the background is shaped, with 15 dp rounded corners; no clip or size is set, so the
    // box wraps the column.
    Box(
        modifier = Modifier
            .background(color = AppColors.cardBackground, shape = RoundedCornerShape(15.dp))
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 22.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each row pairs a localized label with its value, in a fixed order: nickname, biller,
            // service type, reference, due amount, fees and total, with 6 dp spacers between them.
            BillDetailItem(stringResource(R.string.nickname), nickname)

            Spacer(modifier = Modifier.height(6.dp))

            BillDetailItem(stringResource(R.string.biller_name), billerName)

            Spacer(modifier = Modifier.height(6.dp))

            BillDetailItem(stringResource(R.string.service_type), serviceType)

            Spacer(modifier = Modifier.height(6.dp))

            BillDetailItem(stringResource(R.string.referance_number), referenceNumber)

            Spacer(modifier = Modifier.height(6.dp))
            BillDetailItem(stringResource(R.string.due_amount), dueAmount)

            Spacer(modifier = Modifier.height(6.dp))
            BillDetailItem(stringResource(R.string.fees), fees)


            Spacer(modifier = Modifier.height(6.dp))

            BillDetailItem(stringResource(R.string.total_amount), totalAmount)

        }
    }
}

/**
 * Connects state and events to the shared screen scaffold, which takes its error dialog queue and
 * progress bar state from SelnoRelState.
 */
@Composable
fun SelnoRelScreen(state: SelnoRelState, events: (SelnoRelEvent) -> Unit) {

    // Dismissing the shown dialog sends Confirm, separately from the Pay button inside the content.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(SelnoRelEvent.Confirm.instance) },
        progressBarState = state.progressBarState,
        content = {

            SelnoRelContent(

                state.nickname,
                state.billerName,
                state.serviceType,
                state.referanceNumber,
                state.dueAmount,
                state.fees,
                state.totalAmount,
                state.amount,
                onAmountValueChane = { editText -> events(SelnoRelEvent.AmountValueChange(editText)) },
                onPay = { events(SelnoRelEvent.Back.instance) },
            )
        })

}

/**
 * Every user action leaves this composable only through onAmountValueChane or onPay, so it emits
 * no events itself.
 */
@Composable
fun SelnoRelContent(
    nickname: String,
    billerName: String,
    serviceType: String,
    referenceNumber: String,
    dueAmount: String,
    fees: String,
    totalAmount: String,
    amount: TextFieldState,
    onAmountValueChane: (String) -> Unit,
    onPay: () -> Unit
) {

    // Read during composition so that the Done keyboard action below can clear focus from the
    // amount field.
    val focusManager = LocalFocusManager.current

    // Takes 60% of the available height and spreads the card, amount field and button evenly
    // within it.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.6f)
            .fillMaxWidth()
            .padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {

        // The arguments are positional and all Strings, so reordering the parameters of
        // BillInquireCard would swap the displayed values without any compile error.
        BillInquireCard(nickname, billerName, serviceType, referenceNumber, dueAmount, fees, totalAmount)



        // Each text change is forwarded unchanged to onAmountValueChane. The keyboard shows a Done
        // key whose action clears focus instead of moving to another field.
        AdvancedEditText(
            modifier = Modifier.fillMaxWidth(),
            state = amount,
            onValueChange = onAmountValueChane,

            options = KeyboardOptions(
                imeAction = ImeAction.Done,

                ),
            actions = KeyboardActions(
                onDone = { focusManager.clearFocus() },

                ),

            )

        // Pressing the button only forwards to the onPay callback; what that triggers is decided
        // by the caller, which here maps it to SelnoRelEvent.Back.
        GradientButton(modifier = Modifier.padding(horizontal = 78.dp), text = stringResource(id = R.string.pay)) {
            onPay()
        }
    }


}
