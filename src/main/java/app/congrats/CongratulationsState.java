/*
 * Holds the congratulations screen's immutable state: a progress indicator and an error dialog
 * queue. New states come from the masked constructor, which supplies defaults, or from copy, which
 * derives them from an existing one. Both fields are covered by equals, hashCode and toString.
 */
package app.congrats;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CongratulationsState {

    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    // Each set bit of mask replaces the matching argument with its default.
    public CongratulationsState(ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            progressBarState = ProgressBarState.Idle.INSTANCE;
        }

        if ((mask & 2) != 0) {
            // A new list per call keeps default-built states from sharing queue contents.
            errorQueue = new DialogQueue(new ArrayList());
        }

        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");

        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * A set bit in i keeps the current field and discards the argument, the reverse of the
     * constructor's mask. With i = 1, the existing progressBarState is kept and the errorQueue
     * argument is used; with i = 3, the result equals the original.
     */
    public static CongratulationsState copy(CongratulationsState congratulationsState, ProgressBarState progressBarState, DialogQueue errorQueue, int i) {
        if ((i & 1) != 0) {
            progressBarState = congratulationsState.progressBarState;
        }

        if ((i & 2) != 0) {
            errorQueue = congratulationsState.errorQueue;
        }

        Objects.requireNonNull(congratulationsState);
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        // The two-argument constructor checks nothing, so the non-null checks above are the only
        // guard on this path.
        return new CongratulationsState(progressBarState, errorQueue);
    }

    public CongratulationsState() {
        // Mask 3 selects both defaults, giving Idle progress and an empty queue.
        this(null, null, 3);
    }

    /**
     * Unlike the masked constructor, this one accepts null fields without complaint; hashCode
     * would then throw on the null field.
     */
    public CongratulationsState(ProgressBarState progressBarState, DialogQueue errorQueue) {
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CongratulationsState)) {
            return false;
        } else {
            CongratulationsState congratulationsState = (CongratulationsState) other;

            if (!Intrinsics.areEqual(this.progressBarState, congratulationsState.progressBarState)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorQueue, congratulationsState.errorQueue);
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 × progressBarState's hash plus errorQueue's hash, so states that are equal
        // under equals hash alike.
        return this.errorQueue.hashCode() + (this.progressBarState.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendLast(ColumnLayoutHelpers.startBuilder("CongratulationsState(progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
