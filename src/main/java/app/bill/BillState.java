/*
 * Holds the state of the bill screen: a direction flag, bills to pay, selected bills, the bill
 * pending deletion, sheet visibility, a progress indicator and a queue of dialogs. The two lists
 * are Compose SnapshotStateLists, so composition can observe changes to their contents without a
 * new state object. The masked constructor fills in defaults for new states, and copy$default
 * builds a changed copy that keeps each masked field from the source. equals, hashCode and
 * toString cover all seven fields in constructor order.
 */
package app.bill;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.a2a.wallet.domain.Bill;
import com.a2a.wallet.domain.BillPaymentInfo;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final /* data */ class BillState {

    /**
     * isFabSheetVisible, isRtl and both lists are non-final and can be reassigned in place, unlike
     * the other three fields.
     */
    public boolean isFabSheetVisible;

    public boolean isRtl;

    public SnapshotStateList<BillPaymentInfo> billsToPay;

    public final DialogQueue errorQueue;

    /**
     * Null by default (mask bit 8); hashCode maps a null value to 0.
     */
    public final Bill toDeleteBill;

    public SnapshotStateList<Bill> selectedBills;

    public final ProgressBarState progressBarState;

    /**
     * Primary constructor; its argument order differs from the field declaration order, so callers
     * must follow this list.
     */
    public BillState(
            boolean isRtl,
            SnapshotStateList<BillPaymentInfo> billsToPay,
            SnapshotStateList<Bill> selectedBills,
            Bill toDeleteBill,
            boolean isFabSheetVisible,
            ProgressBarState progressBarState,
            DialogQueue errorQueue
    ) {
        this.isRtl = isRtl;
        this.billsToPay = billsToPay;
        this.selectedBills = selectedBills;
        this.toDeleteBill = toDeleteBill;
        this.isFabSheetVisible = isFabSheetVisible;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    public BillState() {
        // 127 is 1+2+4+8+16+32+64, so every mask bit is set and all passed arguments are ignored.
        // The result has isRtl false, two fresh empty lists, no bill to delete, a hidden sheet,
        // Idle progress and a queue over a new empty ArrayList.
        this(false, null, null, null, false, null, null, 127);
    }

    public BillState(
            boolean isRtl,
            SnapshotStateList snapshotStateList,
            SnapshotStateList snapshotStateList2,
            Bill bill,
            boolean isFabSheetVisible,
            ProgressBarState progressBarState,
            DialogQueue dialogQueue,
            int mask
    ) {
        // Each set bit picks a default: 1 isRtl, 2 billsToPay, 4 selectedBills, 8 toDeleteBill
        // (null), 16 isFabSheetVisible, 32 progress, 64 queue. A clear bit takes the argument.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) != 0 ? SnapshotStateKt.mutableStateListOf() : snapshotStateList, (mask & 4) != 0 ? SnapshotStateKt.mutableStateListOf() : snapshotStateList2, (mask & 8) != 0 ? null : bill, (mask & 16) != 0 ? false : isFabSheetVisible, (mask & 32) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 64) != 0 ? new DialogQueue(new ArrayList<>()) : dialogQueue);
    }

    public boolean equals(
            Object object
    ) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillState)) {
            return false;
        }
        var that = (BillState) object;
        if (isRtl != that.isRtl) {
            return false;
        }
        if (!Intrinsics.areEqual(billsToPay, that.billsToPay)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedBills, that.selectedBills)) {
            return false;
        }
        if (!Intrinsics.areEqual(toDeleteBill, that.toDeleteBill)) {
            return false;
        }
        if (isFabSheetVisible != that.isFabSheetVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, that.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, that.errorQueue)) {
            return false;
        }
        return true;
    }

    // list, progress state and queue follow the same mask rule as the other fields
    public static BillState copy$default(
            BillState billState,
            boolean isRtl,
            SnapshotStateList snapshotStateList,
            SnapshotStateList snapshotStateList2,
            Bill bill,
            boolean isFabSheetVisible,
            ProgressBarState progressBarState,
            DialogQueue dialogQueue,
            int mask
    ) {
        // Example: mask 111 is 127 minus 16, so copy$default(s, false, null, null, null, true,
        // null, null, 111) keeps six fields from s and takes only isFabSheetVisible = true.
        boolean newIsRtl = (mask & 1) != 0 ? billState.isRtl : isRtl;
        SnapshotStateList newBillsToPay = snapshotStateList;
        if ((mask & 2) != 0) {
            newBillsToPay = billState.billsToPay;
        }
        SnapshotStateList newSelectedBills = (mask & 4) != 0 ? billState.selectedBills : snapshotStateList2;
        Bill newToDeleteBill = (mask & 8) != 0 ? billState.toDeleteBill : bill;
        boolean newIsFabSheetVisible = (mask & 16) != 0 ? billState.isFabSheetVisible : isFabSheetVisible;
        ProgressBarState newProgressBarState = progressBarState;
        if ((mask & 32) != 0) {
            newProgressBarState = billState.progressBarState;
        }
        DialogQueue newErrorQueue = dialogQueue;
        if ((mask & 64) != 0) {
            newErrorQueue = billState.errorQueue;
        }
        // Lists, progress state and queue are passed by reference, so the copy shares them with
        // billState, and adding to a shared list changes both states.
        return new BillState(newIsRtl, newBillsToPay, newSelectedBills, newToDeleteBill, newIsFabSheetVisible, newProgressBarState, newErrorQueue);
    }

    public String toString() {
        var s = new StringBuilder().append("BillState(isRtl=");
        s.append(this.isRtl).append(", billsToPay=");
        s.append(this.billsToPay).append(", selectedBills=");
        s.append(this.selectedBills).append(", toDeleteBill=");
        s.append(this.toDeleteBill).append(", isFabSheetVisible=");
        s.append(this.isFabSheetVisible).append(", progressBarState=");
        s.append(this.progressBarState).append(", errorQueue=");
        String string = s.append(this.errorQueue).append(')').toString();
        return string;
    }

    public int hashCode() {
        // A 31-based fold over the fields in the same order as equals. Booleans count as 1 or 0
        // and a null toDeleteBill as 0.
        int rtlHash = this.isRtl ? 1 : 0;
        return (((((((((((((rtlHash * 31) + billsToPay.hashCode()) * 31) + (selectedBills.hashCode())) * 31) + ((toDeleteBill == null) ? 0 : toDeleteBill.hashCode())) * 31) + ((isFabSheetVisible) ? 1 : 0)) * 31) + (progressBarState.hashCode())) * 31) + (errorQueue.hashCode())));
    }
}
