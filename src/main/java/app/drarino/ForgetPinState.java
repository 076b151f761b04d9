/*
 * Holds the forgotten-PIN form state: a mobile-number text field, a progress state, a queue of
 * error dialogs and a merchant flag. The five-argument constructor and the static copy share one
 * bit layout, where 1, 2, 4 and 8 select the four fields in that order. In the constructor a set
 * bit substitutes a default, and in copy a set bit keeps the source state's value. equals,
 * hashCode and toString cover all four fields.
 */
package app.drarino;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ForgetPinState {
    /**
     * mobileNumber is the only non-final field; since equals and hashCode read it, changing it
     * while the state is a hash key or set member breaks lookup.
     */
    public TextFieldState mobileNumber;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;
    public final boolean isMerchant;

    /**
     * Copies the given state; each bit set in {@code mask} keeps the state's own value for that field.
     */
    public static ForgetPinState copy(ForgetPinState state, TextFieldState mobileNumber,
                                      ProgressBarState progressBarState, DialogQueue errorQueue,
                                      boolean isMerchant, int mask) {
        // Example: mask 14 (bits 2, 4 and 8) keeps the progress state, queue and flag of state and
        // takes the passed mobileNumber, so the copy differs only in the text field.
        if ((mask & 1) != 0) {
            mobileNumber = state.mobileNumber;
        }
        if ((mask & 2) != 0) {
            progressBarState = state.progressBarState;
        }
        if ((mask & 4) != 0) {
            errorQueue = state.errorQueue;
        }
        boolean merchant = (mask & 8) != 0 ? state.isMerchant : isMerchant;
        return new ForgetPinState(mobileNumber, progressBarState, errorQueue, merchant);
    }

    public ForgetPinState() {
        // Mask 15 sets all four bits, so every field gets its default and the null and false
        // arguments are ignored.
        this(null, null, null, false, 15);
    }

    public ForgetPinState(TextFieldState mobileNumber, ProgressBarState progressBarState, DialogQueue errorQueue,
                          boolean isMerchant) {
        this.mobileNumber = mobileNumber;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.isMerchant = isMerchant;
    }

    /**
     * Each bit set in {@code mask} replaces the matching argument with its default value.
     */
    public ForgetPinState(TextFieldState mobileNumber, ProgressBarState progressBarState, DialogQueue errorQueue,
                          boolean isMerchant, int mask) {
        // The default text field is built fresh on each call, using the mobile_number label and
        // the cant_be_empty message resources.
        this((mask & 1) != 0
                        ? new TextFieldState(R.string.mobile_number, 0, null, false, false, R.string.cant_be_empty, 0.0, 94)
                        : mobileNumber,
                (mask & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 4) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
                (mask & 8) != 0 ? false : isMerchant);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForgetPinState)) {
            return false;
        }
        ForgetPinState other = (ForgetPinState) o;
        if (!Intrinsics.areEqual(mobileNumber, other.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, other.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, other.errorQueue)) {
            return false;
        }
        return isMerchant == other.isMerchant;
    }

    @Override
    public int hashCode() {
        // All three object fields must be non-null here, because each is dereferenced; the fields
        // combine as ((a*31+b)*31+c)*31 plus 1 when isMerchant is true, or 0 when it is false.
        int result = mobileNumber.hashCode() * 31;
        result = (progressBarState.hashCode() + result) * 31;
        result = (errorQueue.hashCode() + result) * 31;
        return result + (isMerchant ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ForgetPinState(mobileNumber=" + mobileNumber + ", progressBarState=" + progressBarState
                + ", errorQueue=" + errorQueue + ", isMerchant=" + isMerchant + ')';
    }
}
