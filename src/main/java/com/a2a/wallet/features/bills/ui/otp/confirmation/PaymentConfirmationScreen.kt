/*
 * Shows the view model's bills as confirmation cards, followed by a confirm button. Each card
 * works out its total from the amount to pay and the fees. It also writes the amount to pay back
 * into the Bill object: the typed input for partial-payment bills, or the due amount otherwise.
 * Confirm sends DismissEvent, which starts authentication and launches the view model's
 * authentication request. Removing an error from the queue sends SuccessEvent, which pops the
 * screen.
 */
package com.a2a.wallet.features.bills.ui.otp.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.getServiceType
import com.a2a.wallet.features.bills.ui.otp.inquire_bills.ConfirmationItem
import app.ui.payment.UiEvent as PaymentConfirmationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun PaymentConfirmationScreen(viewModel: PaymentConfirmationViewModel) {
    val state = viewModel.paymentState.value
    // Kept across recompositions so the next confirm tap can cancel the request launched by the
    // previous one.
    val authJob = remember { mutableStateOf<Job?>(null) }

    // Maps UI events to view model calls; ErrorEvent is handled here by doing nothing.
    val onEvent : (PaymentConfirmationEvent) -> Unit = { event ->
        when (event) {
            is PaymentConfirmationEvent.DismissEvent -> {
                // Authentication is started before the request for its result is launched, so
                // every confirm tap starts a fresh attempt.
                authJob.value?.cancel()
                viewModel.authenticator.auth()
                // The coroutine runs in the view model's scope, so it is not cancelled when this
                // composable leaves composition; only a later tap cancels it.
                authJob.value = viewModel.viewModelScope.launch {
                    viewModel.requestAuthentication(this)
                }
            }

            is PaymentConfirmationEvent.ErrorEvent -> {
            }

            is PaymentConfirmationEvent.NavigateEvent -> {
                viewModel.navigator.navigateToRoute(event.route)
            }
            is PaymentConfirmationEvent.SuccessEvent ->{
                viewModel.popComponent()
             }
        }
    }

    // Dismissing the head of the error queue is routed as SuccessEvent, so clearing an error pops
    // the screen.
    DefaultScreenUI(
        viewModel.uiState.value.errorQueue,
        onRemoveHeadFromQueue = {
            onEvent(PaymentConfirmationEvent.SuccessEvent.instance)
        },
        progressBarState = viewModel.uiState.value.progressBarState
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(16.dp),

            ) {
            // bills is read again per item; the count and the indexed lookup assume the list does
            // not change in between.
            items(count = viewModel.bills.size) { pos ->
                val bill = viewModel.bills[pos]
                PaymentConfirmationCard(bill, state.category, state.serviceType)

            }

            item {
                GradientButton(
                    text = stringResource(id = R.string.confirm),
                ) {
                    // The confirm button sends DismissEvent, which here triggers authentication
                    // rather than closing anything.
                    onEvent(PaymentConfirmationEvent.DismissEvent.instance)
                }
            }

        }
    }
}

@Composable
fun PaymentConfirmationCard(bill: Bill, category: String, serviceType: String) {

    // What is paid (the due amount when no amount is typed) plus the fees; unparseable fees count
    // as zero, e.g. paid 10.5 and fees "0.25" give 10.75; "abc" fees give 10.5.
    val paidAmount = remember(bill) { mutableStateOf(bill.paidAmount) }
    // For non-partial bills this reads bill.paidAmount, which the else branch below sets to the
    // due amount.
    val total = ((if (bill.allowPart == true) paidAmount.value else bill.paidAmount) ?: bill.dueAmount ?: 0.00) + (bill.fees?.toDoubleOrNull() ?: 0.00)

    Column() {
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.borderColor,
                    shape = RoundedCornerShape(15.dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                ConfirmationItem(stringResource(R.string.biller_name), bill.billerName)
                // The bill's own service type wins; the screen-level value is used only when it is
                // empty.
                ConfirmationItem(stringResource(R.string.service_type), bill.getServiceType().ifEmpty { serviceType })
                if (category.isNotEmpty())
                    ConfirmationItem(stringResource(R.string.biller_category), category)
                ConfirmationItem(stringResource(R.string.referance_number), bill.billingNumber)
                ConfirmationItem(stringResource(R.string.due_amount), bill.dueAmount)
                ConfirmationItem(stringResource(R.string.fees), bill.fees)
                if (bill.allowPart == true)
                    // Shows null while the input is blank or not a number, and the total then
                    // falls back to the due amount.
                    ConfirmationItem(stringResource(R.string.amount_to_pay), paidAmount.value)
                ConfirmationItem(stringResource(R.string.total_amount), total)
            }
        }
        if (bill.allowPart == true) {
            Spacer(modifier = Modifier.height(16.dp))
            // Each change is written into the same Bill object held in the view model's bills
            // list, as well as into local state, so the view model sees the typed amount. For
            // example, typing "abc" stores null.
            BaseEditText(onValueChange = {
                bill.paidAmount = it.toDoubleOrNull()
                paidAmount.value = bill.paidAmount
            })
        }else{
            // Runs on every composition of a non-partial bill, so the amount paid always equals
            // the due amount.
            bill.paidAmount = bill.dueAmount
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

}
