/*
 * Holds the bulk inquire screen's state: the bills to pay, two flags marking the fees and result
 * phases, the progress indicator state and a queue of error dialogs. The list is a Compose
 * SnapshotStateList, so adding or removing bills is seen by its readers without replacing the
 * state object. The other fields are changed by building a new instance through copy$default.
 * Constructors and copy$default follow the Kotlin default-argument bitmask scheme, one bit per
 * field in declaration order.
 */
package app.fenvelin;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.a2a.wallet.domain.FullBill;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BulkInquireState {

    public final DialogQueue errorQueue;

    public final ProgressBarState progressBarState;

    /**
     * Public and reassignable; equals and hashCode read it, so mutating the list changes this
     * object's hash.
     */
    public SnapshotStateList<FullBill> billsToPay;
    public boolean isFeesTime;

    public boolean isResultTime;

    public BulkInquireState(SnapshotStateList<FullBill> billsToPay, boolean isFeesTime, boolean isResultTime, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(billsToPay, "billsToPay");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.billsToPay = billsToPay;
        this.isFeesTime = isFeesTime;
        this.isResultTime = isResultTime;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Bit 1 selects an empty list, 2 and 4 false flags, 8 the Idle progress state and 16 an empty
     * error queue; a clear bit keeps the passed argument, e.g. mask 6 keeps the given list,
     * progress and queue but resets both flags.
     */
    public BulkInquireState(SnapshotStateList snapshotStateListMutableStateListOf, boolean z, boolean z2, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        this((i & 1) != 0 ? SnapshotStateKt.mutableStateListOf() : snapshotStateListMutableStateListOf, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 16) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    /**
     * A set bit keeps the field from the source state, a clear bit takes the argument; e.g. mask
     * 30 keeps everything but billsToPay, which comes from the argument.
     */
    public static BulkInquireState copy$default(BulkInquireState bulkInquireState, SnapshotStateList snapshotStateList, boolean z, boolean z2, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        if ((i & 1) != 0) {
            snapshotStateList = bulkInquireState.billsToPay;
        }
        if ((i & 2) != 0) {
            z = bulkInquireState.isFeesTime;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            z2 = bulkInquireState.isResultTime;
        }
        boolean z4 = z2;
        if ((i & 8) != 0) {
            progressBarState = bulkInquireState.progressBarState;
        }
        ProgressBarState progressBarState2 = progressBarState;
        if ((i & 16) != 0) {
            dialogQueue = bulkInquireState.errorQueue;
        }
        Objects.requireNonNull(bulkInquireState);
        // Non-null checks run after defaults are resolved, so a null argument only fails when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(snapshotStateList, "billsToPay");
        Intrinsics.checkNotNullParameter(progressBarState2, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BulkInquireState(snapshotStateList, z3, z4, progressBarState2, dialogQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulkInquireState)) {
            return false;
        }
        BulkInquireState bulkInquireState = (BulkInquireState) obj;
        return Intrinsics.areEqual(this.billsToPay, bulkInquireState.billsToPay) && this.isFeesTime == bulkInquireState.isFeesTime && this.isResultTime == bulkInquireState.isResultTime && Intrinsics.areEqual(this.progressBarState, bulkInquireState.progressBarState) && Intrinsics.areEqual(this.errorQueue, bulkInquireState.errorQueue);
    }

    public int hashCode() {
        // Combines fields in declaration order with the usual factor 31, booleans counting as 1 or
        // 0.
        int iHashCode = this.billsToPay.hashCode() * 31;
        int i = this.isFeesTime ? 1 : 0;
        int i2 = (iHashCode + i) * 31;
        int i3 = this.isResultTime ? 1 : 0;
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashValue(this.progressBarState, (i2 + i3) * 31, 31);
    }

    public String toString() {
        StringBuilder sb2 = ColumnLayoutHelpers.builderOf("BulkInquireState(billsToPay=");
        sb2.append(this.billsToPay);
        sb2.append(", isFeesTime=");
        sb2.append(this.isFeesTime);
        sb2.append(", isResultTime=");
        sb2.append(this.isResultTime);
        sb2.append(", progressBarState=");
        sb2.append(this.progressBarState);
        sb2.append(", errorQueue=");
        return ColumnLayoutHelpers.closeObject(sb2, this.errorQueue, ')');
    }

    /**
     * Mask 31 sets all five bits, so every field takes its default and the null arguments are
     * ignored.
     */
    public BulkInquireState() {
        this((SnapshotStateList) null, false, false, (ProgressBarState) null, (DialogQueue) null, 31);
    }
}
