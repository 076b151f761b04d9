/*
 * Holds the splash screen's UI state: an error dialog queue and whether to show the force-update
 * dialog. The mask constructor supplies defaults for omitted fields. copy$default builds a new
 * state that keeps the source's values for masked fields.
 */
package splash;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class SplashState {
    public final boolean showForceUpdateDialog;
    public final DialogQueue errorQueue;

    public SplashState(DialogQueue errorQueue, boolean showForceUpdateDialog) {
        this.errorQueue = errorQueue;
        this.showForceUpdateDialog = showForceUpdateDialog;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SplashState)) {
            return false;
        }
        SplashState splashState = (SplashState) object;
        if (!Intrinsics.areEqual(this.errorQueue, splashState.errorQueue)) {
            return false;
        }
        return this.showForceUpdateDialog == splashState.showForceUpdateDialog;
    }

    @Override
    public int hashCode() {
        // With a queue hash of 5 and the flag true this gives 5 * 31 + 1 = 156; with the flag
        // false it gives 155.
        int result = this.errorQueue.hashCode() * 31;
        boolean force = this.showForceUpdateDialog;
        return result + (force ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = ColumnLayoutHelpers.newBuilder("SplashState(errorQueue=").append(this.errorQueue).append(", showForceUpdateDialog=");
        return ColumnLayoutHelpers.appendBooleanAndClose(sb, this.showForceUpdateDialog, ')');
    }

    public SplashState() {
        // Mask 3 sets both bits, so the null queue is replaced by a new empty DialogQueue and the
        // flag is false.
        this(null, false, 3);
    }

    public SplashState(DialogQueue dialogQueue, boolean showDialog, int mask) {
        DialogQueue queue;
        // Bit 1 swaps in a fresh empty queue for the argument, and bit 2 forces the flag to false.
        // The resulting queue must be non-null.
        if ((mask & 1) != 0) {
            queue = new DialogQueue(new ArrayList());
        } else {
            queue = dialogQueue;
        }
        Intrinsics.checkNotNullParameter(queue, "errorQueue");
        boolean force = (mask & 2) != 0 ? false : showDialog;
        this.errorQueue = queue;
        this.showForceUpdateDialog = force;
    }

    public static SplashState copy$default(SplashState splashState, DialogQueue dialogQueue, boolean showDialog, int mask) {
        // The bits work the opposite way from the constructor: a set bit keeps the source's field.
        // Mask 2 swaps in only the new queue.
        if ((mask & 1) != 0) {
            dialogQueue = splashState.errorQueue;
        }
        if ((mask & 2) != 0) {
            showDialog = splashState.showForceUpdateDialog;
        }
        Objects.requireNonNull(splashState);
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new SplashState(dialogQueue, showDialog);
    }
}
