/*
 * Holds a progress indicator state and a queue of error dialogs as an immutable value with
 * field-based equality. Instances come from the plain two-argument constructor, from a mask
 * constructor that fills defaults (an Idle indicator and an empty queue), or from copy$default,
 * which builds a new instance with one or both fields replaced.
 */
package ui.base;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BaseState {

    /**
     * Mask 3 sets both bits, so this yields ProgressBarState.Idle and a new DialogQueue over an
     * empty ArrayList.
     */
    public BaseState() {
        this(null, null, 3);
    }

    /**
     * Stores the arguments as given, with no null check, unlike the mask constructor.
     */
    public BaseState(ProgressBarState progressBarState, DialogQueue errorQueue) {
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // A set bit selects the default; a clear bit takes the passed value.
    public BaseState(ProgressBarState progressBarState, DialogQueue errorQueue, int i) {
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

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    /**
     * Here a set bit keeps the field from baseState and a clear bit takes the passed value. For
     * example, mask 1 with a new queue keeps the old progress state and swaps only the queue. A
     * null value left in either slot throws before the new object is built.
     */
    public static BaseState copy$default(BaseState baseState, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        if ((i & 1) != 0) {
            progressBarState = baseState.progressBarState;
        }
        if ((i & 2) != 0) {
            dialogQueue = baseState.errorQueue;
        }
        Objects.requireNonNull(baseState);
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BaseState(progressBarState, dialogQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseState)) {
            return false;
        }
        BaseState baseState = (BaseState) obj;
        if (!Intrinsics.areEqual(progressBarState, baseState.progressBarState))
            return false;
        if (!Intrinsics.areEqual(errorQueue, baseState.errorQueue))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as queue + 31 × progress; a progress hash of 2 and a queue hash of 5
        // give 5 + 62 = 67.
        return this.errorQueue.hashCode() + (this.progressBarState.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder startBuilder = ColumnLayoutHelpers.startBuilder("BaseState(progressBarState=");
        startBuilder.append(this.progressBarState);
        startBuilder.append(", errorQueue=");
        return ColumnLayoutHelpers.appendValue(startBuilder, this.errorQueue, ')');
    }

}
