/*
 * Holds a value-object snapshot of one transaction's details and the refund flow around it: the
 * transaction, progress, queued errors and three flags. Changes are made with the static copy,
 * where each set bit in the mask keeps the existing field and each clear bit takes the argument.
 * The masked constructor uses the same bit layout to pick defaults, and the no-argument
 * constructor sets all six bits. Every path ends in the six-argument constructor, which requires a
 * non-null progress state and error queue.
 */
package refund;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Transaction;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TransactionDetailsState {

    /**
     * The only non-final field; it may be null and takes part in equals and hashCode, so
     * reassigning it changes the state's hash.
     */
    public Transaction transaction;

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    public final boolean isRefundTransaction;

    /**
     * To show the amount dialog or not.
     */
    public final boolean showAmountDialog;

    public final boolean refundSuccess;

    // Copies the state, keeping the old value for each field whose bit is set in mask.
    public static TransactionDetailsState copy(TransactionDetailsState state, Transaction transaction,
            ProgressBarState progressBarState, DialogQueue errorQueue, boolean isRefundTransaction,
            boolean showAmountDialog, boolean refundSuccess, int mask) {
        // Bit layout: 1 transaction, 2 progressBarState, 4 errorQueue, 8 isRefundTransaction, 0x10
        // showAmountDialog, 0x20 refundSuccess. Example: passing showAmountDialog true with mask
        // 47 (63 with 0x10 cleared) changes only that flag.
        Transaction newTransaction = (mask & 1) != 0 ? state.transaction : transaction;
        ProgressBarState newProgressBarState = (mask & 2) != 0 ? state.progressBarState : progressBarState;
        DialogQueue newErrorQueue = (mask & 4) != 0 ? state.errorQueue : errorQueue;
        boolean newIsRefundTransaction = (mask & 8) != 0 ? state.isRefundTransaction : isRefundTransaction;
        boolean newShowAmountDialog = (mask & 0x10) != 0 ? state.showAmountDialog : showAmountDialog;
        boolean newRefundSuccess = (mask & 0x20) != 0 ? state.refundSuccess : refundSuccess;
        // Runs after the field reads, so mask 0, which reads no field, is the case where this call
        // rejects a null state.
        Objects.requireNonNull(state);
        // Checks the resolved values: a null argument passes when its bit is set and the old value
        // is kept.
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new TransactionDetailsState(newTransaction, newProgressBarState, newErrorQueue, newIsRefundTransaction,
                newShowAmountDialog, newRefundSuccess);
    }

    public TransactionDetailsState() {
        // 63 is 0x3F, all six bits: null transaction, Idle progress, a new empty error queue and
        // all three flags false.
        this(null, null, null, false, false, false, 63);
    }

    public TransactionDetailsState(Transaction transaction, ProgressBarState progressBarState, DialogQueue errorQueue,
            boolean isRefundTransaction, boolean showAmountDialog, boolean refundSuccess) {
        // transaction may be null; the other two objects are required.
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.transaction = transaction;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.isRefundTransaction = isRefundTransaction;
        this.showAmountDialog = showAmountDialog;
        this.refundSuccess = refundSuccess;
    }

    // Fills in the default for each field whose bit is set in mask.
    public TransactionDetailsState(Transaction transaction, ProgressBarState progressBarState, DialogQueue errorQueue,
            boolean isRefundTransaction, boolean showAmountDialog, boolean refundSuccess, int mask) {
        // Bit 1 defaults transaction to null.
        this((mask & 1) != 0 ? null : transaction,
                (mask & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 4) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
                (mask & 8) != 0 ? false : isRefundTransaction, (mask & 0x10) != 0 ? false : showAmountDialog,
                (mask & 0x20) != 0 ? false : refundSuccess);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionDetailsState)) {
            return false;
        }
        TransactionDetailsState other = (TransactionDetailsState) o;
        // Compares the objects first, then the three flags; the last flag's comparison is returned
        // directly.
        if (!Intrinsics.areEqual(transaction, other.transaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, other.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, other.errorQueue)) {
            return false;
        }
        if (isRefundTransaction != other.isRefundTransaction) {
            return false;
        }
        if (showAmountDialog != other.showAmountDialog) {
            return false;
        }
        return refundSuccess == other.refundSuccess;
    }

    @Override
    public int hashCode() {
        Transaction transaction = this.transaction;
        // A null transaction contributes 0, so a default state starts the fold at 0 * 31 = 0.
        int result = (transaction == null ? 0 : transaction.hashCode()) * 31;
        int withProgressBar = ColumnLayoutHelpers.addHash(progressBarState, result, 31);
        int withErrorQueue = (errorQueue.hashCode() + withProgressBar) * 31;
        int refund = this.isRefundTransaction ? 1 : 0;
        // (refund != 0 ? 1 : refund) is just refund; each flag adds 0 or 1 before the next
        // multiply by 31.
        int withRefund = (withErrorQueue + (refund != 0 ? 1 : refund)) * 31;
        int dialog = this.showAmountDialog ? 1 : 0;
        int withDialog = (withRefund + (dialog != 0 ? 1 : dialog)) * 31;
        int success = this.refundSuccess ? 1 : 0;
        // The last flag is added without a further multiply.
        return withDialog + (success == 0 ? success : 1);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order.
        return ColumnLayoutHelpers.closeWithBoolean(ColumnLayoutHelpers.builder("TransactionDetailsState(transaction=")
                .append(transaction).append(", progressBarState=").append(progressBarState).append(", errorQueue=")
                .append(errorQueue).append(", isRefundTransaction=").append(isRefundTransaction)
                .append(", showAmountDialog=").append(showAmountDialog).append(", refundSuccess="), refundSuccess, ')');
    }
}
