/*
 * Holds the terms-and-conditions screen state: the terms text, a progress state and an error
 * dialog queue. A bitmask constructor supplies defaults, and the static copy builds a new state
 * that keeps the fields whose bits are set. Equality, hashing and the text form use all three
 * fields.
 */
package app.terms.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TermsAndConditionsState {
    /**
     * Not final, so it can be reassigned after construction. Equals and hashCode read its current
     * value.
     */
    public String termsAndConditions;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    public TermsAndConditionsState() {
        // Mask 7 sets all three bits, giving an empty text, the Idle progress state and a new
        // empty queue.
        this(null,null, null, 7);
    }

    public TermsAndConditionsState(String termsAndConditions, ProgressBarState progressBarState, DialogQueue errorQueue) {
        super();
        // Each of the three must be non-null, or construction throws before any assignment.
        Intrinsics.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.termsAndConditions = termsAndConditions;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * A set bit keeps the current field and a clear bit takes the argument. For example, n = 6
     * keeps progress and queue and replaces only the text, while n = 7 returns an equal copy.
     */
    public static  TermsAndConditionsState copy(TermsAndConditionsState termsAndConditionsState, String termsAndConditions, ProgressBarState progressBar, DialogQueue dialogQueue, int n) {
        termsAndConditions = (n & 1) != 0 ? termsAndConditionsState.termsAndConditions : termsAndConditions;
        ProgressBarState progressBarState = (n & 2) != 0 ? termsAndConditionsState.progressBarState : progressBar;
        dialogQueue = (n & 4) != 0 ? termsAndConditionsState.errorQueue : dialogQueue;
        Objects.requireNonNull(termsAndConditionsState);
        // The null checks apply to the chosen values, so a clear bit with a null argument throws.
        Intrinsics.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new TermsAndConditionsState(termsAndConditions, progressBarState, dialogQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndConditionsState)) {
            return false;
        }
        TermsAndConditionsState termsAndConditionsState = (TermsAndConditionsState) obj;
        if (!Intrinsics.areEqual(this.termsAndConditions, termsAndConditionsState.termsAndConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, termsAndConditionsState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, termsAndConditionsState.errorQueue)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The text hash times 31 seeds the chain, and the queue hash is added last with no
        // multiply.
        int n = this.termsAndConditions.hashCode() * 31;
        int n2 = ColumnLayoutHelpers.hashValue(this.progressBarState, n, 31);
        return this.errorQueue.hashCode() + n2;
    }

    public String toString() {
        StringBuilder sb = ColumnLayoutHelpers.builderOf("TermsAndConditionsState(termsAndConditions=");
        sb.append(this.termsAndConditions);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        return ColumnLayoutHelpers.closeWithValue(sb, this.errorQueue, ')');
    }

    // A field whose bit is not set in the mask uses the passed argument
    public TermsAndConditionsState(String termsAndConditions, ProgressBarState progressBarState, DialogQueue errorQueue, int n) {
        // Each default queue wraps its own new ArrayList, so defaulted states never share one.
        this((n & 1) != 0 ? "" : termsAndConditions, (n & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (n & 4) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }
}
