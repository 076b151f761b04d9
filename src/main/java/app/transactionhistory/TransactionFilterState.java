/*
 * Holds the transaction history filter screen's state: whether the date picker is shown and which
 * bound it edits, the from and to date fields, the chosen transaction type, the contains text
 * field, the query, the progress indicator state and a queue of error dialogs. The date picker
 * listeners update it by building a new instance with copy$default and storing it in the view
 * model's MutableState. Equality and hashing cover every field, so any changed field counts as a
 * new state. Constructors and copy$default use the Kotlin default-argument bitmask, one bit per
 * field in constructor order from 1 up to 256.
 */
package app.transactionhistory;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.TransactionsQuery;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TransactionFilterState {

    public final DialogQueue errorQueue;

    public final ProgressBarState progressBarState;
    /**
     * Mutable and public, but equals and hashCode read it, so changing it on a stored instance
     * changes its hash.
     */
    public boolean isDatePickerVisible;

    /**
     * Defaults to true through the masked constructor, even when the no-argument constructor
     * passes false.
     */
    public boolean isFromDate;

    public final TransactionsQuery query;

    public TextFieldState fromDate;

    public TextFieldState toDate;

    /**
     * Defaults to an empty string; null is rejected by the constructor.
     */
    public String transactionType;

    public TextFieldState contains;

    public TransactionFilterState(boolean isDatePickerVisible, boolean isFromDate, TextFieldState fromDate, TextFieldState toDate, String transactionType, TextFieldState contains, TransactionsQuery query, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(contains, "contains");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isDatePickerVisible = isDatePickerVisible;
        this.isFromDate = isFromDate;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.transactionType = transactionType;
        this.contains = contains;
        this.query = query;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Defaults by bit: 1 hides the picker, 2 sets isFromDate true, 4, 8 and 32 build text fields
     * labelled from date, to date and contains (the last with its own validation message
     * resource), 16 an empty type, 64 a new query, 128 Idle progress and 256 an empty error queue.
     */
    public TransactionFilterState(boolean z, boolean z2, TextFieldState textFieldState, TextFieldState textFieldState2, String str, TextFieldState textFieldState3, TransactionsQuery transactionsQuery, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? new TextFieldState(R.string.from_date, 0, null, false, false, 0, 0.0d, 126) : textFieldState, (i & 8) != 0 ? new TextFieldState(R.string.to_date, 0, null, false, false, 0, 0.0d, 126) : textFieldState2, (i & 16) != 0 ? "" : str, (i & 32) != 0 ? new TextFieldState(R.string.contains, 0, null, false, false, R.string.contains_validation, 0.0d, 94) : textFieldState3, (i & 64) != 0 ? new TransactionsQuery() : transactionsQuery, (i & 128) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 256) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    /**
     * A set bit keeps the source's field, a clear bit takes the argument; e.g. mask 507 (511 minus
     * 4) replaces only fromDate, as the from-date picker does.
     */
    public static TransactionFilterState copy$default(TransactionFilterState transactionFilterState, boolean z, boolean z2, TextFieldState textFieldState, TextFieldState textFieldState2, String str, TextFieldState textFieldState3, TransactionsQuery transactionsQuery, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        boolean z3 = (i & 1) != 0 ? transactionFilterState.isDatePickerVisible : z;
        boolean z4 = (i & 2) != 0 ? transactionFilterState.isFromDate : z2;
        TextFieldState textFieldStateCopy$default = (i & 4) != 0 ? transactionFilterState.fromDate : textFieldState;
        TextFieldState textFieldStateCopy$default2 = (i & 8) != 0 ? transactionFilterState.toDate : textFieldState2;
        String str2 = (i & 16) != 0 ? transactionFilterState.transactionType : str;
        TextFieldState textFieldStateCopy$default3 = (i & 32) != 0 ? transactionFilterState.contains : textFieldState3;
        TransactionsQuery transactionsQueryCopy$default = (i & 64) != 0 ? transactionFilterState.query : transactionsQuery;
        ProgressBarState barState = (i & 128) != 0 ? transactionFilterState.progressBarState : progressBarState;
        DialogQueue dialogQueue2 = (i & 256) != 0 ? transactionFilterState.errorQueue : dialogQueue;
        // Checks run on the resolved values, so a null argument fails only when its bit is clear.
        Objects.requireNonNull(transactionFilterState);
        Intrinsics.checkNotNullParameter(textFieldStateCopy$default, "fromDate");
        Intrinsics.checkNotNullParameter(textFieldStateCopy$default2, "toDate");
        Intrinsics.checkNotNullParameter(str2, "transactionType");
        Intrinsics.checkNotNullParameter(textFieldStateCopy$default3, "contains");
        Intrinsics.checkNotNullParameter(transactionsQueryCopy$default, "query");
        Intrinsics.checkNotNullParameter(barState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue2, "errorQueue");
        return new TransactionFilterState(z3, z4, textFieldStateCopy$default, textFieldStateCopy$default2, str2, textFieldStateCopy$default3, transactionsQueryCopy$default, barState, dialogQueue2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionFilterState)) {
            return false;
        }
        TransactionFilterState transactionFilterState = (TransactionFilterState) obj;
        // Compares the booleans first, then the objects with null-tolerant equality in field
        // order.
        return this.isDatePickerVisible == transactionFilterState.isDatePickerVisible && this.isFromDate == transactionFilterState.isFromDate && Intrinsics.areEqual(this.fromDate, transactionFilterState.fromDate) && Intrinsics.areEqual(this.toDate, transactionFilterState.toDate) && Intrinsics.areEqual(this.transactionType, transactionFilterState.transactionType) && Intrinsics.areEqual(this.contains, transactionFilterState.contains) && Intrinsics.areEqual(this.query, transactionFilterState.query) && Intrinsics.areEqual(this.progressBarState, transactionFilterState.progressBarState) && Intrinsics.areEqual(this.errorQueue, transactionFilterState.errorQueue);
    }

    public int hashCode() {
        int i = this.isDatePickerVisible ? 1 : 0;
        int i2 = i * 31;
        int i3 = this.isFromDate ? 1 : 0;
        // Folds fields into the hash in declaration order, starting from the two booleans as 1 or
        // 0 and multiplying by 31 at each step.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashValue(this.progressBarState, (this.query.hashCode() + ColumnLayoutHelpers.hashField(this.contains, ColumnLayoutHelpers.hashString(this.transactionType, ColumnLayoutHelpers.hashField(this.toDate, ColumnLayoutHelpers.hashField(this.fromDate, (i2 + i3) * 31, 31), 31), 31), 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb2 = ColumnLayoutHelpers.builderOf("TransactionFilterState(isDatePickerVisible=");
        sb2.append(this.isDatePickerVisible);
        sb2.append(", isFromDate=");
        sb2.append(this.isFromDate);
        sb2.append(", fromDate=");
        sb2.append(this.fromDate);
        sb2.append(", toDate=");
        sb2.append(this.toDate);
        sb2.append(", transactionType=");
        sb2.append(this.transactionType);
        sb2.append(", contains=");
        sb2.append(this.contains);
        sb2.append(", query=");
        sb2.append(this.query);
        sb2.append(", progressBarState=");
        sb2.append(this.progressBarState);
        sb2.append(", errorQueue=");
        return ColumnLayoutHelpers.closeObject(sb2, this.errorQueue, ')');
    }

    public TransactionFilterState() {
        // Mask 511 sets all nine bits, so each field takes its default and the false passed for
        // isFromDate is ignored.
        this(false, false, (TextFieldState) null, (TextFieldState) null, (String) null, (TextFieldState) null, (TransactionsQuery) null, (ProgressBarState) null, (DialogQueue) null, 511);
    }
}
