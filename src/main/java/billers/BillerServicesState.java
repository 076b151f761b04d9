/*
 * Holds the screen state for one biller's services: layout direction, biller code, post-paid and
 * pre-paid service lists, the current bill and whether it is new, a progress state and a queue of
 * error dialogs. equals, hashCode and toString cover all eight fields. New states come from the
 * mask constructor, which fills in defaults, or from copy$default, which keeps chosen fields of an
 * existing state. Both paths end in the full constructor, whose checks reject a null billerCode,
 * list, progress state or queue. Only bill may be null.
 */
package billers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Bill;
import com.a2a.wallet.domain.OTPBillerServiceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BillerServicesState {
    public boolean isRtl;
    public String billerCode;
    public List<OTPBillerServiceItem> postPaidServices;
    public List<OTPBillerServiceItem> prePaidServices;
    public Bill bill;
    public boolean isNewBill;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Mask 255 sets all eight bits, so every field takes its default and the null arguments are
     * never read.
     */
    public BillerServicesState() {
        this(false, null, null, null, null, false, null, null, 255);
    }

    /**
     * Lists and the queue are stored by reference, so later changes made through the caller's
     * objects show in this state.
     */
    public BillerServicesState(boolean isRtl, String billerCode, List<OTPBillerServiceItem> postPaidServices, List<OTPBillerServiceItem> prePaidServices, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(billerCode, "billerCode");
        Intrinsics.checkNotNullParameter(postPaidServices, "postPaidServices");
        Intrinsics.checkNotNullParameter(prePaidServices, "prePaidServices");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRtl = isRtl;
        this.billerCode = billerCode;
        this.postPaidServices = postPaidServices;
        this.prePaidServices = prePaidServices;
        this.bill = bill;
        this.isNewBill = isNewBill;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Fields are compared in declaration order: the booleans by value and the rest through
     * areEqual.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillerServicesState)) {
            return false;
        }
        BillerServicesState billerServicesState = (BillerServicesState) object;
        if (this.isRtl != billerServicesState.isRtl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billerCode, billerServicesState.billerCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postPaidServices, billerServicesState.postPaidServices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prePaidServices, billerServicesState.prePaidServices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bill, billerServicesState.bill)) {
            return false;
        }
        if (this.isNewBill != billerServicesState.isNewBill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, billerServicesState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, billerServicesState.errorQueue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean rtl = this.isRtl;
        // newBillHash starts at 1 and is overwritten only when isNewBill is false, where it
        // becomes 0. So true contributes 1 and false contributes 0.
        int newBillHash = 1;
        int rtlHash = rtl ? 1 : 0;
        int hashOfList = ColumnLayoutHelpers.hashOfList(this.prePaidServices, ColumnLayoutHelpers.hashOfList(this.postPaidServices, ColumnLayoutHelpers.addStringHash(this.billerCode, rtlHash * 31, 31), 31), 31);
        Bill bill = this.bill;
        // A null bill adds 0 before the running total is multiplied by 31.
        int hashCode = (hashOfList + (bill == null ? 0 : bill.hashCode())) * 31;
        boolean newBill = this.isNewBill;
        if (!newBill) {
            newBillHash = newBill ? 1 : 0;
        }
        // The error queue's hash is added last, after the progress state has been folded in.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.addHashCode(this.progressBarState, (hashCode + newBillHash) * 31, 31);
    }

    public String toString() {
        // Fields are printed in declaration order, each as name=value.
        StringBuilder builder = ColumnLayoutHelpers.startBuilder("BillerServicesState(isRtl=");
        builder.append(this.isRtl);
        builder.append(", billerCode=");
        builder.append(this.billerCode);
        builder.append(", postPaidServices=");
        builder.append(this.postPaidServices);
        builder.append(", prePaidServices=");
        builder.append(this.prePaidServices);
        builder.append(", bill=");
        builder.append(this.bill);
        builder.append(", isNewBill=");
        builder.append(this.isNewBill);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        return ColumnLayoutHelpers.appendAndClose(builder, this.errorQueue, ')');
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public BillerServicesState(boolean isRtl, String billerCode, List postPaidServices, List prePaidServices, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask 255 sets every default: false, "", empty lists, a null bill, false, Idle and a new
        // empty queue. Clearing a bit passes the matching argument instead.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) != 0 ? "" : billerCode, (mask & 4) != 0 ? EmptyList.INSTANCE : postPaidServices, (mask & 8) != 0 ? EmptyList.INSTANCE : prePaidServices, (mask & 16) != 0 ? null : bill, (mask & 32) == 0 ? isNewBill : false, (mask & 64) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 128) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    // Each set bit of mask keeps the current value of the matching field instead of the argument.
    public static BillerServicesState copy$default(BillerServicesState billerServicesState, boolean isRtl, String billerCode, List postPaidServices, List prePaidServices, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask 254 keeps every field except isRtl, which takes the argument. Mask 0 takes every
        // argument.
        boolean newIsRtl = (mask & 1) != 0 ? billerServicesState.isRtl : isRtl;
        // A clear bit takes the argument. A null billerCode or progressBarState then fails the
        // checks below.
        String newBillerCode = (mask & 2) != 0 ? billerServicesState.billerCode : billerCode;
        // With bit 4 clear, a null list argument passes through here and then fails the check
        // below.
        List newPostPaidServices = (mask & 4) != 0 ? billerServicesState.postPaidServices : postPaidServices;
        List newPrePaidServices = (mask & 8) != 0 ? billerServicesState.prePaidServices : prePaidServices;
        // bill is never null-checked, so a clear bit 16 with a null argument empties the bill.
        Bill newBill = (mask & 16) != 0 ? billerServicesState.bill : bill;
        boolean newIsNewBill = (mask & 32) != 0 ? billerServicesState.isNewBill : isNewBill;
        ProgressBarState newProgressBarState = (mask & 64) != 0 ? billerServicesState.progressBarState : progressBarState;
        // A kept queue or progress state is the same object as the source's, so the copy shares
        // it.
        DialogQueue newErrorQueue = (mask & 128) != 0 ? billerServicesState.errorQueue : errorQueue;
        // With mask 0 no field is read from the source, so a null source only fails here.
        Objects.requireNonNull(billerServicesState);
        // The checks run on the merged values, so a null argument fails only when its bit is
        // clear.
        Intrinsics.checkNotNullParameter(newBillerCode, "billerCode");
        Intrinsics.checkNotNullParameter(newPostPaidServices, "postPaidServices");
        Intrinsics.checkNotNullParameter(newPrePaidServices, "prePaidServices");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        // The full constructor repeats these checks before storing the fields.
        return new BillerServicesState(newIsRtl, newBillerCode, newPostPaidServices, newPrePaidServices, newBill, newIsNewBill, newProgressBarState, newErrorQueue);
    }
}
