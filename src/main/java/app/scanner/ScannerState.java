/*
 * Holds the state of a scan screen: the scanned code text, a progress indicator and a queue of
 * error dialogs, all required non-null by the full constructor. New states are built by the
 * defaulting constructor or by copy, both driven by a bitmask: bit 1 maps to code, 2 to
 * progressBarState and 4 to errorQueue. A set bit takes a default in the constructor and the old
 * value in copy. Equality, hashing and printing cover all three fields.
 */
package app.scanner;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class ScannerState {
    /**
     * Unlike the other two fields this one is mutable; equals and hashCode both read it, so
     * changing it changes the state's hash.
     */
    public String code;

    public final DialogQueue errorQueue;

    public final ProgressBarState progressBarState;

    // Each set bit in mask takes the matching field from state; the passed values are used otherwise.
    public static ScannerState copy(ScannerState state, String code, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        ProgressBarState newProgressBarState = progressBarState;
        String newCode;
        // For example, mask 1 keeps state.code and takes the passed progressBarState and
        // errorQueue, while mask 7 returns a copy equal to state.
        if ((mask & 1) != 0) {
            newCode = state.code;
        } else {
            newCode = code;
        }
        if ((mask & 2) != 0) {
            newProgressBarState = state.progressBarState;
        }
        if ((mask & 4) != 0) {
            // Reassigns the parameter itself, so from here on errorQueue holds the chosen queue.
            errorQueue = state.errorQueue;
        }
        Objects.requireNonNull(state);
        // Checks the merged values, so a null argument is fine for any field whose bit is set, and
        // a null whose bit is clear throws.
        Intrinsics.checkNotNullParameter(newCode, "code");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        return new ScannerState(newCode, newProgressBarState, errorQueue);
    }

    /**
     * Mask 7 sets all three bits, so this builds code "", ProgressBarState.Idle and an empty
     * DialogQueue.
     */
    public ScannerState() {
        this(null, null, null, 7);
    }

    public ScannerState(String code, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.code = code;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Set bits in mask pick the defaults; the other values are passed on as given.
    public ScannerState(String code, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bit 4 builds a new DialogQueue over a fresh ArrayList on each call, so default states
        // never share one list.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 4) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannerState)) {
            return false;
        }
        ScannerState scannerState = (ScannerState) obj;
        if (!Intrinsics.areEqual(this.code, scannerState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, scannerState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, scannerState.errorQueue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // code's hash times 31 is merged with progressBarState by the shared helper using
        // multiplier 31, and the queue's hash is added last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.combineHash(this.progressBarState, this.code.hashCode() * 31, 31);
    }

    public String toString() {
        // Prints the code, the progress state and the queue in that order.
        return ColumnLayoutHelpers.appendField(ColumnLayoutHelpers.startBuilder("ScannerState(code=").append(this.code).append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
