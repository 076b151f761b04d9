/*
 * Receives the date chosen in a DatePickerDialog and writes it, as text, into one of two view
 * models' Compose state depending on mode. Mode 0 replaces the transaction filter's fromDate with
 * an unpadded year-month-day string. Any other mode replaces the registration dateOfBirth with a
 * zero-padded day/month/year string. Both paths build a new state through copy$default and set it
 * on the MutableState, so readers of that state see the change.
 */
package app.transactionhistory;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.register.RegisterLandingState;

import com.a2a.wallet.features.home.ui.transactionHistory.filter.TransactionFilterViewModel;
import com.a2a.wallet.features.register.ui.start.RegisterLandingViewModel;

import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    // 0 sets the transaction filter's from-date, any other value the registration date of birth
    public final int mode;

    /**
     * Held as Object and cast in onDateSet; the runtime type must match mode or a
     * ClassCastException is thrown when a date is picked.
     */
    public final Object viewModel;

    public DatePickerListener(ViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                TransactionFilterViewModel transactionFilterViewModel = (TransactionFilterViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(transactionFilterViewModel, "this$0");
                MutableState stateObject = transactionFilterViewModel.getUiState();
                // DatePicker months are zero-based, hence the +1; mask 507 clears only bit 4 of
                // the filter state's copy, so just fromDate is replaced.
                stateObject.setValue(TransactionFilterState.copy$default((TransactionFilterState) stateObject.getValue(), false, false, TextFieldState.copy(transactionFilterViewModel.getUiState().getValue().fromDate, 0, 0, i + "-" + (i2 + 1) + "-" + i3, false, false, 0, 0.0d, 115), null, null, null, null, null, null, 507));
                break;
            default:
                RegisterLandingViewModel registerLandingViewModel = (RegisterLandingViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(registerLandingViewModel, "this$0");
                // Day and month are left-padded to two digits, e.g. day 5 becomes "05" and month
                // index 8 becomes "09".
                Object objValueOf = Integer.valueOf(i3);
                if (i3 < 10) {
                    objValueOf = Intrinsics.stringPlus("0", Integer.valueOf(i3));
                }
                Object objValueOf2 = Integer.valueOf(i2 + 1);
                if (i2 + 1 < 10) {
                    objValueOf2 = Intrinsics.stringPlus("0", Integer.valueOf(i2 + 1));
                }
                MutableState stateObject2 = registerLandingViewModel.getState();
                stateObject2.setValue(RegisterLandingState.copy$default((RegisterLandingState) stateObject2.getValue(), null, TextFieldState.copy(registerLandingViewModel.getState().getValue().dateOfBirth, 0, 0, objValueOf + "/" + objValueOf2 + "/" + i, false, false, 0, 0.0d, 115), null, null, null, 29));
                break;
        }
    }
}
