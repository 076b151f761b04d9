/*
 * Holds the immutable form state for completing a payment request: a mobile-number field, a
 * one-time-password field, a progress indicator and an error dialog queue. Its constructor fills
 * in any field whose mask bit is set, labelling the two text fields with the mobile_number and
 * one_time_password string resources. equals compares all four fields, and hashCode and toString
 * are built from all four as well.
 */
package app.payment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CompleteRequestPaymentState {

    public final TextFieldState mobile;
    public final TextFieldState pin;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    // Each set bit of mask replaces the matching argument with its default.
    public CompleteRequestPaymentState(TextFieldState mobile, TextFieldState pin, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bits map to arguments in order: 1 is mobile, 2 is pin, 4 is progressBarState and 8 is
        // errorQueue. With mask 12, the caller's mobile and pin are kept, while progress becomes
        // Idle and the queue starts empty.
        if ((mask & 1) != 0) {
            // Apart from the label resource, both text fields get identical constructor arguments,
            // passed to TextFieldState exactly as written.
            mobile = new TextFieldState(R.string.mobile_number, 0, null, false, false, 0, 0.0, 126);
        }

        if ((mask & 2) != 0) {
            pin = new TextFieldState(R.string.one_time_password, 0, null, false, false, 0, 0.0, 126);
        }

        if ((mask & 4) != 0) {
            progressBarState = ProgressBarState.Idle.INSTANCE;
        }

        if ((mask & 8) != 0) {
            errorQueue = new DialogQueue(new ArrayList());
        }

        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");

        this.mobile = mobile;
        this.pin = pin;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    public CompleteRequestPaymentState() {
        // 15 sets all four bits, so every field gets its default.
        this(null, null, null, null, 15);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompleteRequestPaymentState)) {
            return false;
        } else {
            CompleteRequestPaymentState completeRequestPaymentState = (CompleteRequestPaymentState) other;

            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.mobile, completeRequestPaymentState.mobile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin, completeRequestPaymentState.pin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.progressBarState, completeRequestPaymentState.progressBarState)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorQueue, completeRequestPaymentState.errorQueue);
        }
    }

    @Override
    public int hashCode() {
        // mobile's hash times 31 is folded with pin and then progressBarState through the helper
        // calls, and errorQueue's hash is added last, so all four compared fields contribute.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashStep(this.progressBarState, ColumnLayoutHelpers.accumulateHash(this.pin, this.mobile.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendLast(ColumnLayoutHelpers.startBuilder("CompleteRequestPaymentState(mobile=").append(this.mobile).append(", pin=").append(this.pin)
                .append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
