/*
 * Holds the cash-in result screen's immutable state: a progress indicator and a queue of error
 * dialogs. The masked constructor fills in defaults (Idle and an empty queue), and copy builds a
 * new state that keeps or replaces each field. equals and hashCode cover both fields, so two
 * states built from equal parts compare equal.
 */
package app.cashin;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CashInResultState {

    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    // Each set bit of mask replaces the matching argument with its default.
    public CashInResultState(ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            progressBarState = ProgressBarState.Idle.INSTANCE;
        }

        if ((mask & 2) != 0) {
            // Each default gets its own new list, so default-built states never share one queue
            // instance.
            errorQueue = new DialogQueue(new ArrayList());
        }

        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");

        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Here the mask works the other way round from the constructor: a set bit keeps the existing
     * field and ignores the argument. With i = 2, progressBarState comes from the argument and
     * errorQueue is taken from cashInResultState.
     */
    public static CashInResultState copy(CashInResultState cashInResultState, ProgressBarState progressBarState, DialogQueue errorQueue, int i) {
        if ((i & 1) != 0) {
            progressBarState = cashInResultState.progressBarState;
        }

        if ((i & 2) != 0) {
            errorQueue = cashInResultState.errorQueue;
        }

        Objects.requireNonNull(cashInResultState);
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        // This constructor does no null checks of its own, which is why both values are checked
        // just above.
        return new CashInResultState(progressBarState, errorQueue);
    }

    public CashInResultState() {
        // 3 sets both mask bits, so the nulls are replaced by Idle and a fresh empty DialogQueue
        // before the null checks run.
        this(null, null, 3);
    }

    public CashInResultState(ProgressBarState progressBarState, DialogQueue errorQueue) {
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CashInResultState)) {
            return false;
        } else {
            CashInResultState cashInResultState = (CashInResultState) other;

            if (!Intrinsics.areEqual(this.progressBarState, cashInResultState.progressBarState)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorQueue, cashInResultState.errorQueue);
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: 31 × progressBarState's hash plus errorQueue's hash,
        // matching the two fields equals compares.
        return this.errorQueue.hashCode() + (this.progressBarState.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendLast(ColumnLayoutHelpers.startBuilder("CashInResultState(progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
