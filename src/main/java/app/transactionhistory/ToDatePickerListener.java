/*
 * Writes the date chosen in a DatePickerDialog into the transaction filter's toDate field as an
 * unpadded year-month-day string, replacing the view model's whole state with an updated copy.
 */
package app.transactionhistory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;

import com.a2a.wallet.features.home.ui.transactionHistory.filter.TransactionFilterViewModel;

import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

public final class ToDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final TransactionFilterViewModel viewModel;

    public ToDatePickerListener(TransactionFilterViewModel transactionFilterViewModel) {
        this.viewModel = transactionFilterViewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        TransactionFilterViewModel transactionFilterViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(transactionFilterViewModel, "this$0");
        MutableState stateObject = transactionFilterViewModel.getUiState();
        // The month is zero-based, hence the +1; mask 503 clears only bit 8, so copy$default
        // replaces toDate and keeps every other field.
        stateObject.setValue(TransactionFilterState.copy$default((TransactionFilterState) stateObject.getValue(), false, false, null, TextFieldState.copy(transactionFilterViewModel.getUiState().getValue().toDate, 0, 0, i + "-" + (i2 + 1) + "-" + i3, false, false, 0, 0.0d, 115), null, null, null, null, null, 503));
    }
}
