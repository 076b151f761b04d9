/*
 * Stateless Compose building blocks that render wallet transactions. LatestTransactionsList drives
 * the home-screen list: an optional header with a "show all" link, then one TransactionLightItem
 * per Transaction, or EmptyListItem when there are no items and nothing is loading, and a spinner
 * below while loading. Clicks go back up through lambdas, so the caller owns navigation and data.
 * TransactionItem is a separate card layout that adds a transaction ID row and overlaid direction
 * and chevron icons; nothing in this file calls it.
 */
package com.a2a.wallet.features.home.ui.components

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R
import androidx.compose.foundation.layout.wrapContentSize
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.type

/**
 * Bordered white placeholder shown by LatestTransactionsList when the list is empty and not
 * loading.
 */
@Composable
fun EmptyListItem() {
    // The message joins two string resources with a single space, so both need wording that reads
    // correctly in that order in every locale.
    Text(
        text = stringResource(R.string.no_list_items_available) + " " + stringResource(R.string.display_name),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, AppColors.emptyListBorder, RoundedCornerShape(12.dp))
            .padding(horizontal = 24.dp, vertical = 16.dp),
        style = TextStyle(
            color = MaterialTheme.colors.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.regular,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Renders whatever list it is given, with no paging or sorting, and reports clicks on an item
 * through onClick with that Transaction. onOpenTransactionsHistory defaults to a no-op, so the
 * "show all" link does nothing unless the caller supplies it.
 */
@Composable
fun LatestTransactionsList(
    modifier: Modifier = Modifier,
    showHeader: Boolean = false,
    transactions:List<Transaction> = emptyList(),
    isLoading:Boolean = false,
    onClick: (Transaction) -> Unit,
    onOpenTransactionsHistory: () -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is opt-in, so screens that embed only the rows get no title or link.
            if (showHeader) {
                TransactionLightHeader(
                    modifier = Modifier.padding(vertical = 12.dp),
                    onOpenTransactionsHistory = onOpenTransactionsHistory
                )
            }
        // Every transaction is composed at once inside a plain Column rather than a lazy list, so
        // composition cost grows with the size of the list passed in.
        if(transactions.isNotEmpty()){
            transactions.forEach {
                // Credit is decided by an exact match on "Cr". Any other transactionType value,
                // including a different case, renders as a debit with a down icon and a minus
                // sign.
                TransactionLightItem(
                    title = it.type, date = it.date, amount = it.total, isCredit = (it.transactionType == "Cr"),
                    onClick = { onClick(it) }
                )
            }
        }else{
            // The empty message is hidden while loading. Empty and loading shows only the spinner,
            // and empty and not loading shows only the message.
            if(!isLoading)
            EmptyListItem()
        }

            // Placed after the items, so a refresh over a non-empty list shows the existing rows
            // with the spinner beneath them rather than replacing them.
            if (isLoading) {
                Spacer(modifier = Modifier.height(12.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}


/**
 * Title on the left and a half-transparent "show all" link on the right, pushed apart by
 * SpaceBetween across the full width.
 */
@Composable
fun TransactionLightHeader(
    modifier: Modifier = Modifier,
    onOpenTransactionsHistory: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(R.string.latest_transactions),
            style = TextStyle(
                color = AppColors.secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.bold
            )
        )
        // Only this text is clickable, so the tap target is the text bounds and not the whole
        // header row.
        Text(
            modifier = Modifier
                .alpha(0.5f)
                .clickable { onOpenTransactionsHistory() },
            text = stringResource(R.string.show_all),
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.bold
            )
        )
    }
}

/**
 * The amount arrives already formatted as a string. This composable adds only the sign and the
 * currency label.
 */
@Composable
fun TransactionLightItem(title: String, date: String, amount: String, isCredit: Boolean,onClick: () -> Unit) {
    // Modifier order matters here. clickable comes before the 4dp padding, so the tap area
    // includes the gap above and below, while the background and border are drawn inside that
    // padding and leave a visible gap between stacked items.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 4.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, AppColors.cardBorder, RoundedCornerShape(8.dp))
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Icon and text block form one left group, so SpaceBetween pushes the amount column to
            // the far right.
            Row {
                // The empty contentDescription gives the icon no spoken label. Direction is still
                // carried in text by the sign prefix.
                Image(
                    painter = painterResource(if (isCredit) R.drawable.ic_transaction_up else R.drawable.ic_transaction_down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = title,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.bold
                        )
                    )
                    Text(
                        text = date,
                        style = TextStyle(
                            color = AppColors.subtleText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.bold
                        )
                    )
                }
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // The sign is chosen from isCredit alone, for example a credit of "25.00" shows
                // "+25.00" and a debit shows "-25.00".
                val prefix = if (isCredit) "+" else "-"
                Text(
                    text = "$prefix$amount",
                    style = TextStyle(
                        color = if (isCredit) MaterialTheme.colors.primary else AppColors.mutedText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.bold
                    )
                )
                // The currency label comes from a single string resource, so every row shows the
                // same currency whatever the transaction.
                Text(
                    text = stringResource(R.string.app_currency),
                    style = TextStyle(
                        color = AppColors.subtleText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.bold
                    )

                )
            }

        }
    }
}

//Transaction item
@Composable
fun TransactionItem(
    transactionID: String,
    amount: String,
    type: String,
    onClick: () -> Unit = {},
    isCredit: Boolean,
) {
    // Padding comes before clickable, so the 11dp vertical margin around the card does not respond
    // to taps.
    Card(
        modifier = Modifier
            .padding(vertical = 11.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = MaterialTheme.colors.errorSurface,
        elevation = 0.dp
    ) {
        // The Box stacks its children in order, so the two icons declared after the Column are
        // drawn over it at fixed positions instead of being laid out beside the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The 44dp start inset leaves room for the direction icon, which sits at 16dp from the
            // left edge. Shrinking this inset would put text under that icon.
            Column(
                modifier = Modifier
                    .padding(vertical = 18.dp)
                    .padding(start = 44.dp, end = 22.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // No sign is added here, so direction is shown only by color, positive for credit
                // and red otherwise. For example "10" becomes "10 " followed by the currency
                // string.
                Text(
                    text = amount + " " + stringResource(R.string.app_currency),
                    style = TextStyle(
                        color = if (isCredit) AppColors.positive else Color.Red,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.bold
                    )
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = type,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.regular
                    )
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.transaction_id),
                        style = TextStyle(
                            color = AppColors.positive,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.regular
                        )
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = transactionID,
                        style = TextStyle(
                            color = AppColors.mediumText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.bold
                        )
                    )
                }
            }
            // Aligned to the top-left with a 22dp top offset so it lines up near the amount line
            // rather than the vertical center.
            Icon(
                painter = painterResource(if (isCredit) R.drawable.ic_transaction_italic_up else R.drawable.ic_transaction_italic_down),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart) // place at top-left of the Box
                    .padding(start = 16.dp, top = 22.dp),
                tint = if (isCredit) AppColors.positiveIcon else Color.Red,
            )

            // The chevron is centered vertically on the right edge. Because it is overlaid, the
            // Column reserves no width for it beyond its own 22dp end padding.
            Icon(
                painter = painterResource(R.drawable.ic_right_small),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .wrapContentSize()
                    .padding(horizontal = 20.dp),
                tint = AppColors.secondaryText,
            )
        }
    }
}
