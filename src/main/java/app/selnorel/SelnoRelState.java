/*
 * Holds the full state of a screen built around a bill: an optional BillItem and
 * OtpBillerServiceItem, seven display strings, an amount text field, a progress indicator, an
 * error-dialog queue and a right-to-left flag. States come from the masked constructor, which
 * fills defaults for set bits, or from copy$default, which keeps the existing value for set bits.
 * Both paths end in the thirteen-argument constructor. That constructor and copy$default reject
 * null for the strings, the amount field, the progress state and the queue, while the two item
 * fields may be null. Equality, hashing and printing cover all thirteen fields.
 */
package app.selnorel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.BillItem;
import com.a2a.wallet.domain.ui.OtpBillerServiceItem;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class SelnoRelState {

    /**
     * Most fields are public and non-final, so they can be reassigned after construction, which
     * changes equals and hashCode. Only errorQueue and progressBarState are final.
     */
    public TextFieldState amount;

    public String billerName;

    /**
     * billerService and billItem are the only reference fields allowed to be null. Neither
     * constructor checks them, their mask default is null, and equals and hashCode handle null.
     */
    public OtpBillerServiceItem billerService;

    public BillItem billItem;

    /**
     * Final, so replacing the queue or the progress state needs a new object, for example through
     * copy$default.
     */
    public final DialogQueue errorQueue;

    public String fees;
    public boolean isRtl;

    public String nickname;

    public final ProgressBarState progressBarState;

    public String referanceNumber;

    public String serviceType;

    public String totalAmount;

    /**
     * Declared last, but takes the eighth constructor position and mask bit 128, between the
     * reference-number string and fees.
     */
    public String dueAmount;

    public SelnoRelState() {
        // 8191 is 2^13 minus 1, so all thirteen mask bits are set. Each field then takes its
        // default: false, two nulls, seven empty strings, a new amount field, Idle progress and an
        // empty queue.
        this(false, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
    }

    // Set bits in mask take the value from state
    public static SelnoRelState copy$default(SelnoRelState state, boolean isRtl, BillItem billItem, OtpBillerServiceItem billerService, String nickname, String billerName, String serviceType, String referanceNumber, String dueAmount, String fees, String totalAmount, TextFieldState amount, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bit positions follow argument order: 1 isRtl, 2 billItem, 4 billerService, 8 nickname up
        // to 512 totalAmount, 1024 amount, 2048 progressBarState and 4096 errorQueue. For example,
        // mask 6143 (8191 minus 2048) keeps twelve fields from the source and replaces only the
        // progress state.
        int rtlBit = mask & 1;
        boolean newIsRtl = rtlBit != 0 ? state.isRtl : isRtl;
        ProgressBarState newProgressBarState = progressBarState;
        // With the bit clear this position takes the passed argument.
        BillItem newBillItem = (mask & 2) != 0 ? state.billItem : billItem;
        OtpBillerServiceItem newBillerService = (mask & 4) != 0 ? state.billerService : billerService;
        // With any bit from 8 to 512 clear the passed string is used; the non-null checks below
        // reject a null one.
        String newNickname = (mask & 8) != 0 ? state.nickname : nickname;
        String newBillerName = (mask & 16) != 0 ? state.billerName : billerName;
        String newServiceType = (mask & 32) != 0 ? state.serviceType : serviceType;
        String newReferanceNumber = (mask & 64) != 0 ? state.referanceNumber : referanceNumber;
        String newDueAmount = (mask & 128) != 0 ? state.dueAmount : dueAmount;
        String newFees = (mask & 256) != 0 ? state.fees : fees;
        String newTotalAmount = (mask & 512) != 0 ? state.totalAmount : totalAmount;
        // amount and errorQueue also take the passed argument when the bit is clear.
        TextFieldState newAmount = (mask & 1024) != 0 ? state.amount : amount;
        if ((mask & 2048) != 0) {
            // With bit 2048 clear progressBarState keeps the passed argument.
            newProgressBarState = state.progressBarState;
        }
        DialogQueue newErrorQueue = (mask & 4096) != 0 ? state.errorQueue : errorQueue;
        // The checks also cover amount, progressBarState and errorQueue. billItem and
        // billerService are left unchecked, so either may be null in the returned state.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(newNickname, "nickname");
        Intrinsics.checkNotNullParameter(newBillerName, "billerName");
        Intrinsics.checkNotNullParameter(newServiceType, "serviceType");
        Intrinsics.checkNotNullParameter(newReferanceNumber, "referanceNumber");
        Intrinsics.checkNotNullParameter(newDueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(newFees, "fees");
        Intrinsics.checkNotNullParameter(newTotalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(newAmount, "amount");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new SelnoRelState(newIsRtl, newBillItem, newBillerService, newNickname, newBillerName, newServiceType, newReferanceNumber, newDueAmount, newFees, newTotalAmount, newAmount, newProgressBarState, newErrorQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelnoRelState)) {
            return false;
        }
        SelnoRelState selnoRelState = (SelnoRelState) obj;
        // Reference fields below use Intrinsics.areEqual, which treats two nulls as equal. That is
        // what lets two states with no bill item or biller service compare equal.
        if (this.isRtl != selnoRelState.isRtl) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billItem, selnoRelState.billItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billerService, selnoRelState.billerService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, selnoRelState.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billerName, selnoRelState.billerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, selnoRelState.serviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referanceNumber, selnoRelState.referanceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueAmount, selnoRelState.dueAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fees, selnoRelState.fees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, selnoRelState.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, selnoRelState.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, selnoRelState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, selnoRelState.errorQueue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean rtl = this.isRtl;
        // true contributes 1 and false 0; the if below leaves that value unchanged.
        int rtlHash = rtl ? 1 : 0;
        if (rtl) {
            rtlHash = 1;
        }
        int result = rtlHash * 31;
        BillItem billItem = this.billItem;
        int billerServiceHash = 0;
        // The nullable item fields contribute 0 when null, so a state without a bill item or
        // biller service hashes without throwing.
        int hashCode = (result + (billItem == null ? 0 : billItem.hashCode())) * 31;
        OtpBillerServiceItem billerService = this.billerService;
        if (billerService != null) {
            billerServiceHash = billerService.hashCode();
        }
        // The remaining fields are folded in constructor order, from nickname through errorQueue,
        // via ColumnLayoutHelpers with multiplier 31. Each of them is non-null by the constructor
        // checks.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.combineHash(this.progressBarState, ColumnLayoutHelpers.accumulateHash(this.amount, ColumnLayoutHelpers.accumulateStringHash(this.totalAmount, ColumnLayoutHelpers.accumulateStringHash(this.fees, ColumnLayoutHelpers.accumulateStringHash(this.dueAmount, ColumnLayoutHelpers.accumulateStringHash(this.referanceNumber, ColumnLayoutHelpers.accumulateStringHash(this.serviceType, ColumnLayoutHelpers.accumulateStringHash(this.billerName, ColumnLayoutHelpers.accumulateStringHash(this.nickname, (hashCode + billerServiceHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.builderOf("SelnoRelState(isRtl=");
        builder.append(this.isRtl);
        builder.append(", billItem=");
        builder.append(this.billItem);
        builder.append(", billerService=");
        builder.append(this.billerService);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", billerName=");
        builder.append(this.billerName);
        builder.append(", serviceType=");
        builder.append(this.serviceType);
        builder.append(", referanceNumber=");
        builder.append(this.referanceNumber);
        builder.append(", dueAmount=");
        builder.append(this.dueAmount);
        builder.append(", fees=");
        builder.append(this.fees);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        // Fields print in constructor order, ending with the error queue and a closing
        // parenthesis; null item fields print as null.
        return ColumnLayoutHelpers.appendValueAndClose(builder, this.errorQueue, ')');
    }

    /**
     * Checks every non-nullable argument before any assignment, so a null string, amount, progress
     * state or queue throws before the object is filled.
     */
    public SelnoRelState(boolean isRtl, BillItem billItem, OtpBillerServiceItem billerService, String nickname, String billerName, String serviceType, String referanceNumber, String dueAmount, String fees, String totalAmount, TextFieldState amount, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(billerName, "billerName");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(referanceNumber, "referanceNumber");
        Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
        Intrinsics.checkNotNullParameter(fees, "fees");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRtl = isRtl;
        this.billItem = billItem;
        this.billerService = billerService;
        this.nickname = nickname;
        this.billerName = billerName;
        this.serviceType = serviceType;
        this.referanceNumber = referanceNumber;
        this.dueAmount = dueAmount;
        this.fees = fees;
        this.totalAmount = totalAmount;
        this.amount = amount;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Set bits in mask select the default for that position
    public SelnoRelState(boolean isRtl, BillItem billItem, OtpBillerServiceItem billerService, String nickname, String billerName, String serviceType, String referanceNumber, String dueAmount, String fees, String totalAmount, TextFieldState amount, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask bits use the same positions as copy$default; a set bit gives "" for a string, a
        // fresh amount field, Idle progress or an empty error queue, and null for billItem and
        // billerService. A clear bit takes the passed argument.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) != 0 ? null : billItem, (mask & 4) != 0 ? null : billerService, (mask & 8) != 0 ? "" : nickname, (mask & 16) != 0 ? "" : billerName, (mask & 32) != 0 ? "" : serviceType, (mask & 64) != 0 ? "" : referanceNumber, (mask & 128) != 0 ? "" : dueAmount, (mask & 256) != 0 ? "" : fees, (mask & 512) != 0 ? "" : totalAmount, (mask & 1024) != 0 ? new TextFieldState(R.string.amount, 0, null, false, false, 0, 0.0d, 126) : amount, (mask & 2048) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 4096) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }
}
