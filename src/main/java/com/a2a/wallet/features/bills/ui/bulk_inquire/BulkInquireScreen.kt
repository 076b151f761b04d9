/*
 * Renders a scrolling list of bill cards, each with an editable amount, followed by a confirm
 * button. BulkInquireScreen wraps the content in DefaultScreenUI, passing it the error queue and
 * progress state, and turns UI callbacks into BulkInquireEvent values. BulkInquireContent hands
 * everything to BulkList unchanged. Amount edits are reported with the bill's position in the
 * list, and confirming sends Refresh.
 */
package com.a2a.wallet.features.bills.ui.bulk_inquire

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fenvelin.BulkInquireEvent
import app.fenvelin.BulkInquireState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.domain.FullBill
import com.a2a.wallet.features.bills.ui.components.OtpBillCardItem
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

@Composable
fun BulkInquireScreen(state: BulkInquireState, events: (BulkInquireEvent) -> Unit) {
    DefaultScreenUI(
        state.errorQueue,
        progressBarState = state.progressBarState, onRemoveHeadFromQueue = { events(BulkInquireEvent.Dismiss.INSTANCE) }
    ) {
        BulkInquireContent(
            state.isResultTime,
            state.isFeesTime,
            state.billsToPay,
            onAmountValueChange = { index, amount ->
                events(
                    BulkInquireEvent.AmountValueChange(
                        index,
                        amount
                    )
                )
            },
            onPay = {
                events(BulkInquireEvent.Refresh.INSTANCE)
            },
        )
    }
}

@Composable
fun BulkInquireContent(
    isResultTime: Boolean,
    isFeesTime: Boolean,
    bills: List<FullBill>,
    onAmountValueChange: (Int, String) -> Unit,
    onPay: () -> Unit,
) {
    // BulkList declares isFeesTime before isResultTime, so the positional arguments are swapped
    // here to match that order.
    BulkList(isFeesTime, isResultTime, bills, onAmountValueChange, onPay)
}

@Composable
fun BulkList(
    isFeesTime: Boolean,
    isResultTime: Boolean,
    bills: List<FullBill>,
    onAmountValueChange: (Int, String) -> Unit,
    onPay: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // The index is the bill's position in bills and becomes the key of AmountValueChange. An
        // amount of zero or less shows an empty field: 0.0 gives "", while 12.5 gives "12.5".
        itemsIndexed(bills)
        { index, fullBill ->
            val amount =
                if (fullBill.payment.amountToPay > 0.0) fullBill.payment.amountToPay.toString() else ""
            OtpBillCardItem(
                showPaymentBreakdown = isFeesTime,
                showResults = isResultTime,
                payment = fullBill,
                amountToPay = amount,
            ) {
                onAmountValueChange.invoke(index, it)
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The confirm button is the last lazy item, so it scrolls in after the bills and still
        // appears when bills is empty.
        item {
            GradientButton(
                modifier = Modifier.padding(horizontal = 56.dp, vertical = 16.dp),
                text = stringResource(R.string.confirm), onClick = onPay
            )
        }
    }
}
