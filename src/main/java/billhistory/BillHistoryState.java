/*
 * Holds bill-history UI state: an optional Bill and BillItem, plus a progress-bar state and an
 * error dialog queue that must not be null. Equality and hashing cover all four fields. The mask
 * constructor resolves each field to either a default or its argument. The static copy resolves
 * each field from either an existing state or its argument, null-checks the progress state and
 * queue, and builds the result through the four-argument constructor.
 */
package billhistory;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Bill;
import com.a2a.wallet.domain.BillItem;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BillHistoryState {

    public Bill bill;

    public BillItem billItem;

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    // Fills in the defaults selected by mask; a clear bit takes the argument.
    public BillHistoryState(Bill bill, BillItem billItem, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask bits follow parameter order: 1 bill, 2 billItem, 4 progressBarState, 8 errorQueue.
        // The two non-null fields are resolved first so they can be checked before anything is
        // assigned.
        ProgressBarState defaultProgress;
        if ((mask & 4) != 0) {
            defaultProgress = ProgressBarState.Idle.INSTANCE;
        } else {
            defaultProgress = progressBarState;
        }
        DialogQueue defaultQueue;
        if ((mask & 8) != 0) {
            // Builds a new queue on every call, so default states do not share one backing list.
            defaultQueue = new DialogQueue(new ArrayList<>());
        } else {
            defaultQueue = errorQueue;
        }
        // Throws when mask bit 4 is clear and progressBarState is null.
        Intrinsics.checkNotNullParameter(defaultProgress, "progressBarState");
        // Throws when mask bit 8 is clear and errorQueue is null.
        Intrinsics.checkNotNullParameter(defaultQueue, "errorQueue");
        // bill and billItem default to null rather than to an empty value, and neither is
        // null-checked.
        this.bill = (mask & 1) != 0 ? null : bill;
        this.billItem = (mask & 2) != 0 ? null : billItem;
        this.progressBarState = defaultProgress;
        this.errorQueue = defaultQueue;
    }

    // billItem and progressBarState are taken from state when their mask bits are set, else from the arguments.
    public static BillHistoryState copy(BillHistoryState state, Bill bill, BillItem billItem, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // For example, mask 13 (1+4+8) keeps the state's bill, progress and queue and takes only
        // billItem from the argument.
        if ((mask & 1) != 0) {
            bill = state.bill;
        }
        // With bit 4 clear this keeps the passed progress value.
        ProgressBarState progress = progressBarState;
        BillItem item = (mask & 2) != 0 ? state.billItem : billItem;
        if ((mask & 4) != 0) {
            progress = state.progressBarState;
        }
        if ((mask & 8) != 0) {
            errorQueue = state.errorQueue;
        }
        // The checks run on the resolved values, so a null argument is rejected only when its mask
        // bit is clear.
        Intrinsics.checkNotNullParameter(progress, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        // The four-argument constructor adds no checks of its own, so on this path the two checks
        // above keep progressBarState and errorQueue non-null.
        return new BillHistoryState(bill, item, progress, errorQueue);
    }

    public BillHistoryState() {
        // Mask 15 sets all four bits, giving a null bill and billItem, Idle progress and a fresh
        // empty queue.
        this((Bill)null, (BillItem)null, (ProgressBarState)null, (DialogQueue)null, 15);
    }

    /**
     * Assigns all four arguments as given, with no null checks.
     */
    public BillHistoryState(Bill bill, BillItem billItem, ProgressBarState progressBarState, DialogQueue errorQueue) {
        this.bill = bill;
        this.billItem = billItem;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BillHistoryState)) {
            return false;
        } else {
            BillHistoryState that = (BillHistoryState)other;
            if (!Intrinsics.areEqual(bill, that.bill)) {
                return false;
            } else if (!Intrinsics.areEqual(billItem, that.billItem)) {
                return false;
            } else if (!Intrinsics.areEqual(progressBarState, that.progressBarState)) {
                return false;
            } else if (!Intrinsics.areEqual(errorQueue, that.errorQueue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A missing bill or billItem hashes to 0, while progressBarState and errorQueue are
        // dereferenced directly.
        int result = bill == null ? 0 : bill.hashCode();
        result = result * 31 + (billItem == null ? 0 : billItem.hashCode());
        result = result * 31 + progressBarState.hashCode();
        result = result * 31 + errorQueue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BillHistoryState(bill=" + bill + ", billItem=" + billItem + ", progressBarState=" + progressBarState + ", errorQueue=" + errorQueue + ')';
    }
}
