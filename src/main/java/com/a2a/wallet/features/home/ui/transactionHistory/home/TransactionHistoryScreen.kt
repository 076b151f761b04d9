/*
 * Shows a paged transaction history grouped under month-and-year headings, with loading spinners
 * and an empty state. TransactionHistoryScreen reads an optional query from the navigation back
 * stack entry and forwards it as a ChangeQueryAction. It then draws the content inside
 * DefaultScreenUI, which is given the state's error queue and progress bar state.
 * TransactionHistoryContent collects the state's paging flow, and TransactionItems groups the
 * loaded snapshot by parsed date.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.TransactionsQuery
import com.a2a.wallet.domain.type
import com.a2a.wallet.features.home.ui.components.TransactionItem
import com.a2a.wallet.features.home.ui.transactionHistory.component.NoTransactionScreen
import kotlinx.coroutines.flow.Flow
import transactions.TransactionAction
import transactions.TransactionState
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun TransactionHistoryScreen(
    state: TransactionState,
    events: (TransactionAction) -> Unit,
    showEmptyState: Boolean = false,
    backStackEntry: NavBackStackEntry,
) {

    val liveQuery =
        backStackEntry.savedStateHandle.getStateFlow<TransactionsQuery?>("transactionsQuery", null)
            .collectAsState()
    // When a query is stored under "transactionsQuery" in the entry's saved state, the state is
    // marked as filtered before the query is forwarded.
    LaunchedEffect(liveQuery) {
        if (liveQuery.value != null) {
            state.hasQuery = true
            events.invoke(TransactionAction.ChangeQueryAction(liveQuery.value!!))
        }
    }

    // Removing the head of the error queue is reported to the caller only as a NoOpAction.
    DefaultScreenUI(
        state.errorQueue,
        onRemoveHeadFromQueue = { events.invoke(TransactionAction.NoOpAction.INSTANCE) },
        state.progressBarState
    ) {

        TransactionHistoryContent(
            onItemClick = {
                events.invoke(TransactionAction.ViewDetailsAction(it))
            },
            onNavigation = {
                events.invoke(TransactionAction.NavigateAction(it))
            },
            showEmptyState,
            state.transactionsFlow,
            state.hasQuery
        )

    }
}

@Composable
fun TransactionItems(items: LazyPagingItems<Transaction>, onItemClick: (Transaction) -> Unit) {
    // groupBy keeps groups in the order their first item appears, so headings follow the paged
    // order; a null item also lands under the empty key.
    val groupedByMonthYear = items.itemSnapshotList.groupBy { item ->
        val formattedDateString = item?.date ?: ""
        // Parsing is pinned to English, while the heading below uses the device's default locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en"))
        // Slashes become dashes so both "05/03/2024" and "05-03-2024" parse as day-month-year; an
        // empty or differently shaped date falls into the group with an empty key.
        val date: Date = dateFormat.parse(formattedDateString.replace("/", "-"), ParsePosition(0))
            ?: return@groupBy ""
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date

        // For example, "05/03/2024" parses as 5 March 2024, which gives the heading "March 2024"
        // under an English default locale.
        val monthName = SimpleDateFormat("MMMM", Locale.getDefault()).format(date)
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        "$monthName $year"
    }

    groupedByMonthYear.forEach { (monthYear, transactionsForMonthYear) ->
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = monthYear,
            style = TextStyle(
                color = Color(0xFFABB9C3),
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        transactionsForMonthYear.forEach { item ->
            if (item != null) {
                // A missing reference number is shown as an empty ID, and only a transactionType
                // of exactly "Cr" counts as a credit.
                TransactionItem(
                    transactionID = item.referenceNumber ?: "",
                    amount = item.total,
                    type = item.type,
                    onClick = { onItemClick.invoke(item) },
                    isCredit = item.transactionType == "Cr"
                )
            }
        }
    }
}

@Composable
fun TransactionHistoryContent(
    onItemClick: (Transaction) -> Unit,
    onNavigation: (String?) -> Unit,
    showEmptyState: Boolean,
    transactions: Flow<PagingData<Transaction>>?,
    hasQuery: Boolean
) {
    // With a null flow there are no items, so neither the list nor the loading overlay is drawn.
    val items = transactions?.collectAsLazyPagingItems()
    LazyColumn(modifier = Modifier.padding(horizontal = 22.dp)) {
        if (items != null) {
            // Each row draws nothing. Reading items[index] tells the paging library which
            // positions were accessed, and that lets it fetch further pages.
            items(items.itemCount) { index -> items[index] }
            // A single lazy item renders every loaded transaction through TransactionItems, which
            // works from the current snapshot rather than lazy rows.
            item {
                TransactionItems(items, onItemClick)
                // The empty state waits until the refresh is no longer loading, so it does not
                // flash during the first load; its action navigates with a null route.
                if (items.itemCount == 0 && items.loadState.refresh != LoadState.Loading) {
                    NoTransactionScreen(showEmptyState) {
                        onNavigation.invoke(null)
                    }
                }
                // The footer spinner appears only while a further page is loading and something is
                // already shown.
                if (items.loadState.append == LoadState.Loading && items.itemCount != 0) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.primary
                    )
                }
            }
        }
    }
    // While a refresh is loading, a centred spinner is drawn over the list.
    if (items?.loadState?.refresh == LoadState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth().align(Alignment.Center)
                    .wrapContentWidth(Alignment.CenterHorizontally),
            )
        }
    }
}
