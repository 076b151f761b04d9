/*
 * Renders the transaction filter form from a TransactionFilterState and sends each user action out
 * as a TransactionHistoryEvent, so the screen holds no state of its own. Apply calls the passed
 * validateInfo first. Only if that returns true does it put a TransactionsQuery, built from the
 * current state, into the previous back stack entry under "transactionsQuery", and then leave. The
 * type dropdown reads LookupCache.transactionTypes directly, so it shows whatever the view model's
 * lookup fetch stored there.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.filter

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.transactionhistory.TransactionFilterState
import app.transactionhistory.TransactionHistoryEvent
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.LookupDropDown
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.AdvancedEditTextWithIcon
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.domain.TransactionsQuery
import app.model2.TextFieldState

@Composable
fun TransactionHistoryFilterScreen(
    state: TransactionFilterState,
    events: (TransactionHistoryEvent) -> Unit,
    navController: NavController,
    validateInfo: () -> Boolean

) {
    // The date events carry this Context because a DatePickerDialog cannot be shown without one.
    val context = LocalContext.current
    // Dismissing the head of errorQueue sends a Search event, and progressBarState drives the
    // loader over the form.
    DefaultScreenUI(
        dialogQueue = state.errorQueue, onRemoveHeadFromQueue = {
            events(TransactionHistoryEvent.Search.INSTANCE)
        },
        progressBarState = state.progressBarState) {

        // The lambdas read state as of the latest recomposition, so Apply sends the dates and type
        // the user last picked.
        TransactionHistoryFilterContent(
            onSelectFromDate = { events(TransactionHistoryEvent.SelectFromDate(context)) },
            fromDate = state.fromDate,
            toDate = state.toDate,
            onSelectToDate = { events(TransactionHistoryEvent.SelectToDate(context)) },
            onTransactionTypeChange = { value ->
                events(TransactionHistoryEvent.TransactionTypeChange(value))
            },
            contains = state.contains, onApply = {
                if (validateInfo()) {
                    // hand the chosen filter back to the previous screen
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "transactionsQuery", TransactionsQuery(
                            contains = state.contains.text,
                            dateFrom = state.fromDate.text,
                            dateTo = state.toDate.text,
                            transactionType = state.transactionType
                        )
                    )
                    // The pop runs even when there is no previous entry and nothing was stored.
                    navController.popBackStack()
                }
            })
    }

}

@Composable
fun TransactionHistoryFilterContent(
    onSelectFromDate: () -> Unit,
    fromDate: TextFieldState,
    toDate: TextFieldState,
    onSelectToDate: () -> Unit,
    onTransactionTypeChange: (String) -> Unit,
    contains: TextFieldState,
    onApply: () -> Unit
) {
    // All fields sit in one item, so they compose together as a single block.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 28.dp)
            .scrollable(rememberScrollState(), Orientation.Vertical)
    ) {
        // The field is disabled, so its text only changes through the icon's picker. That picker
        // writes "year-month-day" with the zero-based month plus one, so month index 0 becomes
        // "1".
        item {
            // DateField
            AdvancedEditTextWithIcon(
                modifier = Modifier.fillMaxWidth(),
                state = fromDate,
                iconRes = R.drawable.ic_calendar, onIconClick = {
                    onSelectFromDate()
                },
                enabled = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            AdvancedEditTextWithIcon(
                modifier = Modifier.fillMaxWidth(),
                state = toDate,
                iconRes = R.drawable.ic_calendar, onIconClick = {
                    onSelectToDate()
                },
                enabled = false
            )
            // The list is empty until the lookup is cached, and choosing an entry sends only its
            // eValue upward.
            Spacer(modifier = Modifier.height(16.dp))
            // transaction type spinner
            LookupDropDown(label = stringResource(R.string.transaction_type),
                data = LookupCache.transactionTypes,
                onSelectionChange = { lookup ->
                    onTransactionTypeChange(lookup.eValue)
                })
            Spacer(modifier = Modifier.height(16.dp))
            // Typing here sends no event, because the contains state object is handed straight to
            // the field.
            BaseEditText(modifier = Modifier.fillMaxWidth(), state = contains)
            Spacer(modifier = Modifier.height(32.dp))
            // Nothing is sent when validateInfo returns false, and the form stays open.
            GradientButton(Modifier.fillMaxWidth(), stringResource(R.string.apply), onClick = onApply)
        }
    }

}
