/*
 * Holds the UI state of a bill OTP screen: an RTL flag, the OTP category items, a new-bill flag, a
 * progress state and an error dialog queue. equals, hashCode and toString work over all five
 * fields. A bitmask constructor and copy$default fill omitted fields, from defaults or from an
 * existing state.
 */
package otp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.OTPCategoryItem;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BillOtpState {
    public boolean isNewBill;
    public boolean isRtl;
    public List<OTPCategoryItem> otpListItems;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Mask 31 sets all five bits, so every field takes its default: false, an empty list, false,
     * ProgressBarState.Idle and a new empty DialogQueue.
     */
    public BillOtpState() {
        this(false, null, false, null, null, 31);
    }

    /**
     * The first boolean becomes isRtl and the third becomes isNewBill. The list, progress state
     * and queue must be non-null.
     */
    public BillOtpState(boolean flag, List<OTPCategoryItem> otpListItems, boolean flag1, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(otpListItems, "otpListItems");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRtl = flag;
        this.otpListItems = otpListItems;
        this.isNewBill = flag1;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillOtpState)) {
            return false;
        }
        BillOtpState otpState = (BillOtpState) object;
        if (this.isRtl != otpState.isRtl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpListItems, otpState.otpListItems)) {
            return false;
        }
        if (this.isNewBill != otpState.isNewBill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, otpState.progressBarState)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorQueue, otpState.errorQueue);
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 or 0 before the multiply by 31. With isRtl true the seed
        // passed to combineHash is 31; with false it is 0.
        int rtl = this.isRtl ? 1 : 0;
        int result = (rtl != 0 ? 1 : rtl) * 31;
        int listHash = ColumnLayoutHelpers.combineHash(this.otpListItems, result, 31);
        int newBill = this.isNewBill ? 1 : 0;
        int combined = (listHash + (newBill == 0 ? newBill : 1)) * 31;
        int progressHash = ColumnLayoutHelpers.combineHash(this.progressBarState, combined, 31);
        // The error queue's hash is added last, with no further multiply.
        return this.errorQueue.hashCode() + progressHash;
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("BillOTPState(isRtl=").append(this.isRtl).append(", otpListItems=").append(this.otpListItems).append(", isNewBill=").append(this.isNewBill).append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }

    /**
     * Bit 1 defaults isRtl, bit 2 the list, bit 4 isNewBill, bit 8 the progress state and bit 16
     * the queue. For mask 2 only the list becomes EmptyList, and the other arguments are kept.
     */
    public BillOtpState(boolean flag, List otpListItems, boolean flag1, ProgressBarState progressBarState, DialogQueue errorQueue, int i) {
        this((i & 1) != 0 ? false : flag, (i & 2) != 0 ? EmptyList.INSTANCE : otpListItems, (i & 4) != 0 ? false : flag1, (i & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 16) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    /**
     * Here a set bit keeps the source's value. Mask 29 keeps every field except the list, so only
     * the list argument is used.
     */
    public static BillOtpState copy$default(BillOtpState billOTPState, boolean isRtl, List list, boolean isNewBill, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        if ((mask & 1) != 0) {
            isRtl = billOTPState.isRtl;
        }
        if ((mask & 2) != 0) {
            list = billOTPState.otpListItems;
        }
        if ((mask & 4) != 0) {
            isNewBill = billOTPState.isNewBill;
        }
        if ((mask & 8) != 0) {
            progressBarState = billOTPState.progressBarState;
        }
        if ((mask & 16) != 0) {
            dialogQueue = billOTPState.errorQueue;
        }
        Objects.requireNonNull(billOTPState);
        Intrinsics.checkNotNullParameter(list, "otpListItems");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BillOtpState(isRtl, list, isNewBill, progressBarState, dialogQueue);
    }
}
