/*
 * Holds a progress indicator state and an error dialog queue as an immutable value compared field
 * by field. Unlike BaseState it has no two-argument or copy entry point, so instances come only
 * from the mask constructor, which fills an Idle indicator and an empty queue for each set bit.
 */
package ui.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CashInState {
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Mask 3 sets both bits, giving ProgressBarState.Idle and a fresh empty DialogQueue.
     */
    public CashInState() {
        this(null, null, 3);
    }

    // A set bit selects the default; a clear bit takes the passed value.
    public CashInState(ProgressBarState progressBarState, DialogQueue errorQueue, int i) {
        ProgressBarState hidden;
        DialogQueue defaultQueue = errorQueue;
        // With bit 1 clear, hidden takes progressBarState; the not-null check below throws on null.
        if ((i & 1) != 0) {
            hidden = ProgressBarState.Idle.INSTANCE;
        } else {
            hidden = progressBarState;
        }
        // With bit 2 clear, defaultQueue keeps errorQueue; the not-null check below throws on null.
        if ((i & 2) != 0) {
            defaultQueue = new DialogQueue(new ArrayList());
        }
        Intrinsics.checkNotNullParameter(hidden, "progressBarState");
        Intrinsics.checkNotNullParameter(defaultQueue, "errorQueue");
        this.progressBarState = hidden;
        this.errorQueue = defaultQueue;

    }

    /**
     * Two states are equal when both fields match under Intrinsics.areEqual, whether or not they
     * are the same object.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashInState)) {
            return false;
        }
        CashInState cashInState = (CashInState) obj;
        if (!Intrinsics.areEqual(this.progressBarState, cashInState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, cashInState.errorQueue)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same formula as BaseState: a progress hash of 3 and a queue hash of 4 give 4 + 93 =
     * 97.
     */
    public int hashCode() {
        return this.errorQueue.hashCode() + (this.progressBarState.hashCode() * 31);
    }

    /**
     * Builds the text from the class name and both fields; the helper receives the queue and the
     * closing parenthesis.
     */
    public String toString() {
        StringBuilder startBuilder = ColumnLayoutHelpers.startBuilder("CashInState(progressBarState=");
        startBuilder.append(this.progressBarState);
        startBuilder.append(", errorQueue=");
        return ColumnLayoutHelpers.appendValue(startBuilder, this.errorQueue, ')');
    }

}
