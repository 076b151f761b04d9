/*
 * Shows the view model's bills as a scrolling list of selectable cards and, on confirm, sends the
 * selected bills to the confirmation screen. Each card writes its selection and paid amount
 * straight onto its own Bill object. The confirm button later filters those same objects. The list
 * and the button therefore share state through the mutated bills, not through Compose state. Error
 * dialogs and the progress bar come from the view model's uiState, and dismissing a dialog calls
 * popComponent.
 */
package com.a2a.wallet.features.bills.ui.otp.inquire_bills

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.components.ui.theme.secondaryText
import com.a2a.wallet.domain.Bill
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.theme.AppColors

@Composable
fun OtpInquireBillsScreen(viewmodel: OtpInquireBillsViewModel) {
    DefaultScreenUI(
        dialogQueue = viewmodel.uiState.value.errorQueue,
        onRemoveHeadFromQueue = {viewmodel.popComponent()},
        progressBarState = viewmodel.uiState.value.progressBarState,
        content = {
            LazyColumn(
                modifier = Modifier.padding(16.dp)
            ){
                // Cards are built by index, and each one receives the very Bill instance held in
                // viewmodel.bills. Because of that, toggles and amounts entered on a card are seen
                // by the confirm handler below.
                items(viewmodel.bills.size){
                    ConfirmationCard(bill = viewmodel.bills[it])
                }
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                    GradientButton(
                        text = stringResource(id = R.string.confirm),
                        onClick = {
                            val sels = viewmodel.bills.filter { it.selected }
                            if(sels.isNotEmpty()){
                                // Only runs when at least one bill is selected; otherwise the
                                // click does nothing. The selected bills are serialized as a JSON
                                // array and URI-encoded, so the whole list travels as a single
                                // path segment appended after a slash to the confirmation route.
                                viewmodel.navigator.navigateToRoute(
                                    Screen.Bills.Confirmation.route +
                                            "/" +
                                            Uri.encode(
                                                Json.encodeToString(
                                                    sels
                                                )
                                            )
                                )
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Lays out one bill as a circular toggle beside a rounded details box. For bills that allow
 * partial payment, it adds an amount field below the box. Composing a card for a bill without
 * partial payment also sets its paidAmount, through the else branch below.
 */
@Composable
fun ConfirmationCard(bill: Bill){
    // The local flag is seeded from bill.selected only on first composition. A later change to
    // bill.selected made elsewhere does not refresh it.
    val selected = remember {
        mutableStateOf(bill.selected)
    }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(25.dp)
                    .border(1.dp, AppColors.SelectionBorder, CircleShape)
                    .clip(CircleShape).clickable {
                        // The Compose state redraws the check icon, while bill.selected is a plain
                        // field that the confirm button reads. Both are set together so they
                        // always agree.
                        selected.value = !selected.value
                        bill.selected = selected.value
                    }
            ){
                // The check icon is drawn only while the flag is true; an unselected circle stays
                // empty.
                if(selected.value){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_nike),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier.background(MaterialTheme.colors.borderColor, RoundedCornerShape(15.dp))
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        ConfirmationItem(key = stringResource(id = R.string.billing_number), value = bill.billNumber)
                        ConfirmationItem(key = stringResource(id = R.string.due_amount), value = bill.dueAmount)
                        ConfirmationItem(key = stringResource(id = R.string.fees), value = bill.fees)
                        // allowPart is nullable, and only true counts as yes. Both null and false
                        // show the "no" string.
                        ConfirmationItem(key = stringResource(id = R.string.partial_payment_allowed), value = stringResource(id = if(bill.allowPart == true) R.string.yes else R.string.no))
                        // The lower and upper limit rows are shown only for bills that allow
                        // partial payment.
                        if(bill.allowPart == true){
                            ConfirmationItem(key = stringResource(id = R.string.lower), value = bill.lower)
                            ConfirmationItem(key = stringResource(id = R.string.upper), value = bill.upper)
                        }
                    }
                }
                if(bill.allowPart == true){
                    Spacer(modifier = Modifier.height(16.dp))
                    // Each edit replaces paidAmount with the raw text as a number, or null when it
                    // does not parse. Nothing here
                    // checks the amount against the lower or upper limit.
                    BaseEditText(
                        onValueChange = {
                            bill.paidAmount = it.toDoubleOrNull()
                        }
                    )
                }else{
                    // Without partial payment the full due amount is paid
                    bill.paidAmount = bill.dueAmount
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
}

/**
 * Shows a label in the secondary text colour above its value, each followed by an 8dp gap. A null
 * value prints as "-". Any other value goes through toString, so a Double amount such as 12.5
 * shows as "12.5".
 */
@Composable
fun ConfirmationItem(key: String, value: Any?){
    Text(
        text = key,
        color = MaterialTheme.colors.secondaryText
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = (value ?: "-").toString(),
    )
    Spacer(modifier = Modifier.height(8.dp))
}
