/*
 * Holds the state of the OtpBiller view: a text-direction flag, the biller list, an optional Bill,
 * a new-bill flag, the progress state and a queue of error dialogs. New states come from
 * copy$default, which starts from an existing state: callers pass values for the fields they
 * change and set mask bits for the fields to keep. The masked constructor fills defaults the same
 * way, and the no-argument constructor sets all six bits to get the empty starting state. equals,
 * hashCode and toString cover all six fields in the same order.
 */
package app.otp2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Bill;
import com.a2a.wallet.domain.OTPBillerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class OtpBillerState {
    public List<OTPBillerItem> billerList;
    public Bill bill;
    public final DialogQueue errorQueue;
    public boolean isNewBill;
    public boolean isRtl;
    public final ProgressBarState progressBarState;

    // A set mask bit takes the source state's value; an unset bit keeps the passed value
    public static OtpBillerState copy$default(OtpBillerState otpBillerState, boolean isRtl, List list, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Bits: 1 isRtl, 2 billerList, 4 bill, 8 isNewBill, 16 progressBarState, 32 errorQueue;
        // for example mask 62 keeps every field of the source except isRtl, which takes the passed
        // value.
        if ((mask & 1) != 0) {
            isRtl = otpBillerState.isRtl;
        }
        if ((mask & 2) != 0) {
            list = otpBillerState.billerList;
        }
        if ((mask & 4) != 0) {
            bill = otpBillerState.bill;
        }
        if ((mask & 8) != 0) {
            isNewBill = otpBillerState.isNewBill;
        }
        if ((mask & 16) != 0) {
            progressBarState = otpBillerState.progressBarState;
        }
        if ((mask & 32) != 0) {
            dialogQueue = otpBillerState.errorQueue;
        }
        // With mask 0 no source field is read, so this call is where a null source state is
        // rejected.
        Objects.requireNonNull(otpBillerState);
        // bill is not checked because a null bill is allowed.
        Intrinsics.checkNotNullParameter(list, "billerList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new OtpBillerState(isRtl, list, bill, isNewBill, progressBarState, dialogQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpBillerState)) {
            return false;
        }
        OtpBillerState otpBillerState = (OtpBillerState) obj;
        return this.isRtl == otpBillerState.isRtl && Intrinsics.areEqual(this.billerList, otpBillerState.billerList) && Intrinsics.areEqual(this.bill, otpBillerState.bill) && this.isNewBill == otpBillerState.isNewBill && Intrinsics.areEqual(this.progressBarState, otpBillerState.progressBarState) && Intrinsics.areEqual(this.errorQueue, otpBillerState.errorQueue);
    }

    @Override
    public int hashCode() {
        boolean isRtl = this.isRtl;
        int i = 1;
        // The running hash starts from isRtl as 1 or 0 and is handed to the helpers with the
        // multiplier 31, folding in the fields in the same order as equals.
        int hashOfList = ColumnLayoutHelpers.hashOfList(this.billerList, (isRtl ? 1 : 0) * 31, 31);
        Bill bill = this.bill;
        // A null bill contributes 0.
        int hashCode = (hashOfList + (bill == null ? 0 : bill.hashCode())) * 31;
        boolean isNewBill = this.isNewBill;
        // isNewBill contributes 1 when true and 0 when false.
        if (!isNewBill) {
            i = 0;
        }
        return ColumnLayoutHelpers.hashOfObject(this.progressBarState, (hashCode + i) * 31, 31) + this.errorQueue.hashCode();
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("OTPBillerState(isRtl=").append(this.isRtl).append(", billerList=").append(this.billerList).append(", bill=").append(this.bill).append(", isNewBill=").append(this.isNewBill).append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }

    public OtpBillerState(boolean isRtl, List<OTPBillerItem> list, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue dialogQueue) {
        Intrinsics.checkNotNullParameter(list, "billerList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        this.isRtl = isRtl;
        this.billerList = list;
        this.bill = bill;
        this.isNewBill = isNewBill;
        this.progressBarState = progressBarState;
        this.errorQueue = dialogQueue;
    }

    // A set mask bit picks the default value; the bill defaults to null
    public OtpBillerState(boolean isRtl, List list, Bill bill, boolean isNewBill, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Where a bit is unset, the supplied value is passed on to the checked constructor.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) != 0 ? EmptyList.INSTANCE : list, (mask & 4) != 0 ? null : bill, (mask & 8) != 0 ? false : isNewBill, (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 32) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    public OtpBillerState() {
        // Mask 63 sets all six bits, so each null argument is replaced: isRtl false, an empty
        // list, a null bill, isNewBill false, Idle progress and a new empty DialogQueue.
        this(false, null, null, false, null, null, 63);
    }
}
