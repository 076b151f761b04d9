/*
 * Holds the account-verification screen's UI state: a profile picture string, a customer id
 * string, a balance, a progress-bar state and an error dialog queue. Equality and hashing cover
 * all five fields. The five-argument constructor rejects null for every reference field. The mask
 * constructor swaps in defaults for the selected fields and then delegates to it. The first three
 * fields can be changed, while the progress state and the queue are final.
 */
package accountverification;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountVerificationState {

    public String profilePicture;

    public String customerId;

    public double balance;

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    /**
     * Mask 31 is binary 11111 and sets all five bits, so every field takes its default: empty
     * strings, a balance of 0.0, Idle progress and a queue over a new empty ArrayList.
     */
    public AccountVerificationState() {
        this((String)null, (String)null, 0.0D, (ProgressBarState)null, (DialogQueue)null, 31);
    }

    public AccountVerificationState(String profilePicture, String customerId, double balance, ProgressBarState progressBarState, DialogQueue errorQueue) {
        super();
        // Throws before any field is assigned if a reference argument is null; balance is
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(profilePicture, "profilePicture");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.profilePicture = profilePicture;
        this.customerId = customerId;
        this.balance = balance;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Balance is compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
     * from -0.0, which agrees with the doubleToLongBits hash.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountVerificationState)) {
            return false;
        } else {
            AccountVerificationState that = (AccountVerificationState)other;
            if (!Intrinsics.areEqual(profilePicture, that.profilePicture)) {
                return false;
            } else if (!Intrinsics.areEqual(customerId, that.customerId)) {
                return false;
            } else if (Double.compare(balance, that.balance) != 0) {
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
        // Combines the field hashes in declaration order with multiplier 31, so reordering the
        // fields changes the result.
        int result = profilePicture.hashCode();
        result = result * 31 + customerId.hashCode();
        // XORs the high 32 bits of the double's bit pattern into the low 32, the same scheme as
        // Double.hashCode; for 0.0 every bit is zero, so this term adds 0.
        long balanceBits = Double.doubleToLongBits(balance);
        result = result * 31 + (int) (balanceBits ^ balanceBits >>> 32);
        result = result * 31 + progressBarState.hashCode();
        result = result * 31 + errorQueue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AccountVerificationState(profilePicture=" + profilePicture + ", customerId=" + customerId + ", balance=" + balance + ", progressBarState=" + progressBarState + ", errorQueue=" + errorQueue + ')';
    }

    // Applies the defaults selected by mask; a clear bit takes the argument.
    public AccountVerificationState(String profilePicture, String customerId, double balance, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bit values follow parameter order: 1 profilePicture, 2 customerId, 4 balance, 8
        // progressBarState, 16 errorQueue. For example, mask 6 defaults customerId and balance and
        // keeps the other three arguments, which must then be non-null.
        this((mask & 1) != 0 ? "" : profilePicture, (mask & 2) != 0 ? "" : customerId, (mask & 4) != 0 ? 0.0 : balance, (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 16) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }
}
