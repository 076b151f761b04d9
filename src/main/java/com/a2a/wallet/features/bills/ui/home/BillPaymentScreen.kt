/*
 * Draws the bill payment home screen: a Scaffold with an expandable floating button, a scrolling
 * list of bills with per-row actions, and an Inquire button laid over the list. BillPaymentScreen
 * reads two state objects from BillViewModel and turns each user callback into a BillEvent passed
 * to onEvent. BillPaymentContent and BillsList hold no state of their own; they only forward
 * values and lambdas down to BillsFab and BillItem, so all changes come back through the view
 * model.
 */
package com.a2a.wallet.features.bills.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.features.bills.ui.components.BillsFab
import app.bill.BillEvent
import com.a2a.wallet.features.bills.ui.components.BillItem
import app.model2.TextFieldState

/**
 * Adds 100 dp of empty height when invoked in a lazy item scope, the same gap BillsList adds after
 * its last row.
 */
val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

@ExperimentalMaterialApi
@Composable
fun BillPaymentScreen(viewModel: BillViewModel) {
    // Reading the value here ties recomposition to uiState5, which supplies list selection and FAB
    // visibility, while the dialog queue and progress bar come from uiState.
    val uiState5 = viewModel.uiState5.value

    // The wrapper shows queued dialogs and progress around the content; dismissing the head dialog
    // sends Close, and a dialog action is wrapped in ExecuteDialogAction.
    DefaultScreenUI(
        dialogQueue = viewModel.uiState.value.errorQueue,
        onRemoveHeadFromQueue = { viewModel.onEvent(BillEvent.Close.INSTANCE) },
        progressBarState = viewModel.uiState.value.progressBarState,
        onAction = { action -> viewModel.onEvent(BillEvent.ExecuteDialogAction(action)) }
    ) {
        // Every user action becomes a BillEvent sent to onEvent; which event each callback
        // sends is set here, not by its parameter name.
        BillPaymentContent(
            bills = viewModel.bills,
            isFabSheetVisible = uiState5.isFabSheetVisible,
            onToggleFabSheet = { viewModel.onEvent(BillEvent.Retry.INSTANCE) },
            selectedBills = uiState5.selectedBills,
            onBillSelected = { viewModel.onEvent(BillEvent.SelectedBillValueChange(it)) },
            onOneTimePayment = { viewModel.onEvent(BillEvent.Back.INSTANCE) },
            onAddNewBill = { viewModel.onEvent(BillEvent.Refresh.INSTANCE) },
            onBillDelete = { viewModel.onEvent(BillEvent.BillDelete(it)) },
            onBillEdit = { viewModel.onEvent(BillEvent.BillEdit(it)) },
            onBillHistory = { viewModel.onEvent(BillEvent.BillHistory(it)) },
            onInquire = { viewModel.onEvent(BillEvent.Submit.INSTANCE) }
        )
    }
}

/**
 * The modifier parameter is a TextFieldState, not a Compose Modifier; it and onMessage pass
 * unchanged through BillsList to every BillItem as amountState and onAmountChange, and
 * BillPaymentScreen leaves both at their null and no-op defaults.
 */
@ExperimentalMaterialApi
@Composable
fun BillPaymentContent(
    bills: List<Bill>,
    isFabSheetVisible: Boolean,
    onToggleFabSheet: () -> Unit,
    selectedBills: List<Bill>,
    onBillSelected: (Bill) -> Unit,
    onOneTimePayment: () -> Unit,
    onAddNewBill: () -> Unit,
    onBillDelete: (Bill) -> Unit,
    onBillEdit: (Bill) -> Unit,
    onBillHistory: (Bill) -> Unit,
    onInquire: () -> Unit,
    modifier: TextFieldState? = null,
    onMessage: (String) -> Unit = {},
) {
    // The FAB slot holds BillsFab, which draws its own open or closed state from
    // isFabSheetVisible.
    Scaffold(modifier = Modifier.padding(top = 16.dp), floatingActionButton = {
        BillsFab(
            expanded = isFabSheetVisible,
            onToggleFabSheet = onToggleFabSheet,
            onOneTimePayment = onOneTimePayment,
            onAddNewBill = onAddNewBill
        )
    }, content = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            BillsList(
                bills = bills,
                selectedBills = selectedBills,
                onBillSelected = onBillSelected,
                onBillDelete = onBillDelete,
                onBillEdit = onBillEdit,
                onBillHistory = onBillHistory,
                modifier = modifier,
                onMessage = onMessage
            )
            // Drawn after BillsList in the same Box, so it sits above the list at the bottom
            // centre rather than taking space from it.
            GradientButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 96.dp, vertical = 32.dp),
                text = stringResource(R.string.inquire),
                onClick = onInquire
            )
        }
    })
}


/**
 * Rows are built by index; each row's lambdas capture that row's bill, so the parent callbacks
 * receive the Bill itself rather than a position.
 */
@ExperimentalMaterialApi
@Composable
fun BillsList(
    bills: List<Bill>,
    selectedBills: List<Bill>,
    onBillSelected: (Bill) -> Unit,
    onBillDelete: (Bill) -> Unit,
    onBillEdit: (Bill) -> Unit,
    onBillHistory: (Bill) -> Unit,
    modifier: TextFieldState? = null,
    onMessage: (String) -> Unit = {},
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp)
            .background(Color.White)
    ) {
        items(bills.size) { index ->
            val bill = bills[index]
            BillItem(
                bill = bill,
                isSelected = selectedBills.contains(bill),
                onBillHistory = { onBillHistory(bill) },
                onBillEdit = { onBillEdit(bill) },
                onBillDelete = { onBillDelete(bill) },
                onBillSelected = { onBillSelected(bill) },
                amountState = modifier,
                onAmountChange = onMessage
            )
        }
        // This trailing gap lets the last rows scroll up past the Inquire button that overlays the
        // list bottom.
        item {
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
