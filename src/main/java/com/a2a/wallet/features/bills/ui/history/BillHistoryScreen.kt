/*
 * Renders the bill history screen: BillHistoryScreen passes the state's error queue and progress
 * state to DefaultScreenUI and draws BillHistoryContent inside it. BillHistoryContent shows the
 * selected bill as a header card, followed by one HistoryCard for each entry in its transaction
 * history. It shows NoTransactionScreen instead when there is no bill or no entries. Every history
 * card reuses the bill's billing number as its reference number, so all cards on the screen show
 * the same reference. The composables hold no state of their own: all data comes from
 * BillHistoryState, and the only event sent back is Load.
 */
package com.a2a.wallet.features.bills.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts

import billhistory.BillHistoryEvent
import billhistory.BillHistoryState

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.BillHistoryItem
import com.a2a.wallet.domain.getBiller

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun BillHistoryScreen(state: BillHistoryState, events: (BillHistoryEvent) -> Unit) {
    // Dismissing the head of the error queue sends BillHistoryEvent.Load rather than a separate
    // dismiss event, so closing an error dialog also triggers a load; this code does not touch the
    // queue itself.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events.invoke(BillHistoryEvent.Load.INSTANCE)
        },
        progressBarState = state.progressBarState
    ) {
        BillHistoryContent(state.bill)
    }
}

/**
 * Emits the empty state and the list as two siblings in the caller's layout, not one inside the
 * other. With a non-null bill whose history is empty, both appear: the header card from the list
 * and the empty message.
 */
@Composable
fun BillHistoryContent(bill: Bill?) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The safe call makes isNullOrEmpty true both when bill is null and when its history list
        // is empty, so a missing bill also shows the empty state.
        if (bill?.transactionHistory.isNullOrEmpty()) {
            NoTransactionScreen()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn {
            // Without a bill, nothing is added to the list, which leaves only the empty state from
            // the Box above.
            if (bill != null) {
                // The header is a single item that holds both the bill card and its 16dp spacer,
                // so the gap scrolls together with the card.
                item {
                    BillItem(bill)
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Items are keyed only by position. With three history entries, this adds items at
                // indexes 0, 1 and 2 after the header, each reading the entry at that index.
                items(bill.transactionHistory.size) { index ->
                    HistoryCard(
                        billHistoryItem = bill.transactionHistory[index],
                        referenceNumber = bill.billingNumber
                    )
                }
            }
        }
    }
}

/**
 * Shows one history entry as a card: the process date, then three label and value rows for
 * reference number, due amount and paid amount. The caller passes in the reference number rather
 * than it being read from the entry.
 */
@Composable
fun HistoryCard(
    billHistoryItem: BillHistoryItem,
    referenceNumber: String
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = AppColors.cardBackground,
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The pattern only reads the date part; a processDate that does not start with a
            // yyyy-MM-dd date is shown as it is, and any characters after the date are ignored. The English locale keeps the digits parsed the same whatever the
            // device language is.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
                .parse(billHistoryItem.ProcessDate, ParsePosition(0))
            // A parsed date is shown through Date.toString, which gives the default java.util.Date
            // text for midnight of that day in the device time zone, not the yyyy-MM-dd form it
            // was read from. Passing a ParsePosition makes parse return null on failure instead of
            // throwing, and that null selects the raw string.
            Text(
                text = date?.toString() ?: billHistoryItem.ProcessDate,
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.fontFamily,
                    letterSpacing = 0.5.sp
                )
            )
            Spacer(
                modifier = Modifier.height(6.dp)
            )
            // SpaceBetween places the label at the left edge and the value at the right edge of
            // the card's padded width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.referance_number),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
                // This spacer sets only a height, so inside the Row it adds no horizontal gap;
                // SpaceBetween alone separates the label and value.
                Spacer(
                    modifier = Modifier.height(5.dp)
                )
                Text(
                    text = referenceNumber,
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(6.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.due_amount),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
                // The amount is shown through toString, with no currency symbol, grouping or
                // rounding applied.
                Text(
                    text = billHistoryItem.DueAmount.toString(),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
            }
            Spacer(
                modifier = Modifier.height(6.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.paid_amount),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
                // The paid amount uses the same plain toString as the due amount above.
                Text(
                    text = billHistoryItem.PaidAmt.toString(),
                    style = TextStyle(
                        color = AppColors.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp
                    )
                )
            }
            // This trailing spacer adds room below the last row, on top of the card's 15dp
            // vertical padding.
            Spacer(
                modifier = Modifier.height(6.dp)
            )
        }
    }
}

/**
 * Header card for the bill, with three lines stacked: nickname, billing number and the text from
 * getBiller. Nothing separates them beyond the card's 20dp padding. Zero elevation keeps this card
 * flat, unlike the 3dp history cards.
 */
@Composable
fun BillItem(bill: Bill) {
    Card(
        backgroundColor = MaterialTheme.colors.errorSurface,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(all = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = bill.nickname,
                style = TextStyle(
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily,
                    letterSpacing = 0.5.sp
                )
            )
            Text(
                text = bill.billingNumber,
                style = TextStyle(
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                    letterSpacing = 0.5.sp
                )
            )
            Text(
                text = bill.getBiller(),
                style = TextStyle(
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.fontFamily,
                    letterSpacing = 0.5.sp
                )
            )
        }
    }
}

/**
 * Fills its parent and centres a picture with two text lines under it. The 26dp bottom spacer is
 * part of the centred column, so it lifts the visible group slightly above the true centre.
 */
@Composable
fun NoTransactionScreen() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the picture out of accessibility services; the two
            // text lines carry the message.
            Image(
                painter = painterResource(id = R.drawable.ic_not_transactions),
                contentDescription = null,
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            Text(text = stringResource(id = R.string.no_transactions))
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            Text(text = stringResource(id = R.string.any_transactions))
            Spacer(
                modifier = Modifier.height(26.dp)
            )
        }
    }
}
