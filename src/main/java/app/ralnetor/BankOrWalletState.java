/*
 * Holds two pieces of view state, both final: the progress state and a queue of error dialogs. The
 * masked constructor and copy$default pick per field by bit, where bit 1 is progressBarState and
 * bit 2 is errorQueue; the constructor substitutes defaults for set bits, while copy$default
 * carries over the source's value. equals and hashCode use both fields in that order.
 */
package app.ralnetor;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BankOrWalletState {
    public final DialogQueue errorQueue;
    public final ProgressBarState progressBarState;

    // A set mask bit takes the source state's value; an unset bit keeps the given value
    public static BankOrWalletState copy$default(BankOrWalletState bankOrWalletState, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Example: mask 2 keeps the source's errorQueue and uses the passed progressBarState.
        if ((mask & 1) != 0) {
            progressBarState = bankOrWalletState.progressBarState;
        }
        if ((mask & 2) != 0) {
            dialogQueue = bankOrWalletState.errorQueue;
        }
        // With mask 0 no source field is read, so this is where a null source state is rejected.
        Objects.requireNonNull(bankOrWalletState);
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BankOrWalletState(progressBarState, dialogQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankOrWalletState)) {
            return false;
        }
        BankOrWalletState bankOrWalletState = (BankOrWalletState) obj;
        return Intrinsics.areEqual(this.progressBarState, bankOrWalletState.progressBarState) && Intrinsics.areEqual(this.errorQueue, bankOrWalletState.errorQueue);
    }

    @Override
    public int hashCode() {
        return (this.progressBarState.hashCode() * 31) + this.errorQueue.hashCode();
    }

    @Override
    public String toString() {
        return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("BankOrWalletState(progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }

    /**
     * Stores both values as given without null checks; copy$default performs those checks before
     * calling it.
     */
    public BankOrWalletState(ProgressBarState progressBarState, DialogQueue dialogQueue) {
        this.progressBarState = progressBarState;
        this.errorQueue = dialogQueue;
    }

    // A set mask bit picks the default value, an unset one keeps the given value
    public BankOrWalletState(ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Example: mask 1 gives Idle progress and keeps the passed queue, which must then be
        // non-null.
        ProgressBarState initialProgress = (mask & 1) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState;
        DialogQueue initialQueue = (mask & 2) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue;
        Intrinsics.checkNotNullParameter(initialProgress, "progressBarState");
        Intrinsics.checkNotNullParameter(initialQueue, "errorQueue");
        this.progressBarState = initialProgress;
        this.errorQueue = initialQueue;
    }

    public BankOrWalletState() {
        // Mask 3 sets both bits, giving Idle progress and a new empty queue.
        this(null, null, 3);
    }
}
