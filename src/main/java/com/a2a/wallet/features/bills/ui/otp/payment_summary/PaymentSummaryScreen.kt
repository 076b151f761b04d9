/*
 * Renders a scrollable list of payment results with one rounded card per PaymentMessage, followed
 * by a confirm button. Each card shows the billing and reference numbers on the left and a status
 * icon on the right, chosen from the message's error code. The screen keeps no state of its own:
 * it draws only the messages passed in, and the button reaches home through the view model's
 * navigator.
 */
package com.a2a.wallet.features.bills.ui.otp.payment_summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.data_source.bill.dto.PaymentMessage

@Composable
fun PaymentSummaryScreen(
    viewModel: PaymentSummaryViewModel,
    messages: List<PaymentMessage>
) {
    LazyColumn(modifier = Modifier.padding(20.dp)) {
        // The index-based items block pairs each card with a 16dp spacer, including the last card,
        // so the button always sits 16dp below the final result.
        items(messages.size) {
            PaymentSummaryItem(
                paymentMessage = messages[it]
            )
            Spacer(modifier = Modifier.height(height = 16.dp))
        }
        // The button is a single trailing list item, so it scrolls with the results instead of
        // staying pinned on screen.
        item {
            GradientButton(
                text = stringResource(id = R.string.ok),
                onClick = {
                    viewModel.navigator.navigateHome()
                },
            )
        }
    }
}

@Composable
fun PaymentSummaryItem(paymentMessage: PaymentMessage) {
    // Only errorCode 0 counts as success; any other value, such as 5 or -1, selects the error
    // icon.
    val isSuccess = paymentMessage.errorCode == 0
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.borderColor, RoundedCornerShape(15.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the only weighted child in the row, the column takes all width left after the 8dp
            // spacer and the 25dp icon, whatever the weight value.
            Column(
                modifier = Modifier
                    .weight(0.7f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = paymentMessage.billingNumber,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = paymentMessage.refernceNumber,
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The third line shows the message object's whole string form, not a single field.
                Text(
                    text = "${paymentMessage}",
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(
                    id = if (isSuccess) R.drawable.ic_success_payment
                    else R.drawable.ic_payment_error
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(25.dp)
            )
        }
    }
}
