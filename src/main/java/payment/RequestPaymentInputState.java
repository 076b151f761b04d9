/*
 * Holds the state of a payment request form: a resend flag, mobile and amount text fields, a
 * progress state and an error queue. All fields are final and set once by the mask constructor,
 * which fills defaults for set bits and then rejects null reference values; equals, hashCode and
 * toString cover the same five fields in declaration order.
 */
package payment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class RequestPaymentInputState {
    public final boolean showResend;
    public final TextFieldState mobile;
    public final TextFieldState amount;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Bits 1, 2, 4, 8 and 16 of i select defaults for showResend, mobile, amount, progressBarState
     * and dialogQueue; for example i = 1 with z = true still gives showResend false, while i = 0
     * uses every argument as passed.
     */
    public RequestPaymentInputState(boolean z, TextFieldState textFieldState, TextFieldState textFieldState2, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // Both default text fields get a label resource, a zero hint and null text, and their
        // remaining arguments are passed unchanged.
        TextFieldState mobile = (i & 2) != 0 ? new TextFieldState(R.string.mobile_number, 0, null, false, false, 0, 0.0d, 126) : textFieldState;
        TextFieldState amount = (i & 4) != 0 ? new TextFieldState(R.string.amount, 0, null, false, false, 0, 0.0d, 126) : textFieldState2;
        ProgressBarState progress = (i & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState;
        DialogQueue errors = (i & 16) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue;
        // Checked after defaults are applied, so null only fails when its bit is clear.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(progress, "progressBarState");
        Intrinsics.checkNotNullParameter(errors, "errorQueue");
        this.showResend = (i & 1) != 0 ? false : z;
        this.mobile = mobile;
        this.amount = amount;
        this.progressBarState = progress;
        this.errorQueue = errors;
    }

    /**
     * Mask 31 sets all five bits, so every field takes its default and the nulls are never
     * checked.
     */
    public RequestPaymentInputState() {
        this(false, null, null, null, null, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPaymentInputState)) {
            return false;
        }
        RequestPaymentInputState requestPaymentInputState = (RequestPaymentInputState) obj;
        // Fields are compared in declaration order and the first difference returns false.
        if (this.showResend != requestPaymentInputState.showResend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, requestPaymentInputState.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, requestPaymentInputState.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, requestPaymentInputState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, requestPaymentInputState.errorQueue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from showResend as 1 or 0 times 31, then folds mobile, amount and
        // progressBarState with multiplier 31, and adds errorQueue's hash last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.mixHash(this.progressBarState, ColumnLayoutHelpers.addHash(this.amount, ColumnLayoutHelpers.addHash(this.mobile, (this.showResend ? 1 : 0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ColumnLayoutHelpers.newStringBuilder("RequestPaymentInputState(showResend=");
        sb.append(this.showResend);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        return ColumnLayoutHelpers.closeToString(sb, this.errorQueue, ')');
    }
}
