/*
 * Holds the state of a pin verification screen: the pin entries as an observable Compose list, a
 * progress state and a queue of error dialogs. It follows the Kotlin data class pattern. A bitmask
 * constructor fills in defaults, copy$default keeps selected fields from an existing instance, and
 * equals, hashCode and toString cover all three fields.
 */
package app.pinentry;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CashInVerificationState {
    public final DialogQueue errorQueue;
    /**
     * Unlike the other two fields this one is not final, so the list itself can be replaced after
     * construction.
     */
    public SnapshotStateList<String> pinCode;
    public final ProgressBarState progressBarState;

    /**
     * Mask 7 sets all three bits, so the state starts with four empty pin entries, Idle progress
     * and an empty dialog queue.
     */
    public CashInVerificationState() {
        this(null, null, null, 7);
    }

    public CashInVerificationState(SnapshotStateList<String> pinCode, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.pinCode = pinCode;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Bit 1 defaults pinCode, bit 2 defaults progressBarState and bit 4 defaults errorQueue; with
     * i = 5 only progressBarState is taken from the arguments.
     */
    public CashInVerificationState(SnapshotStateList snapshotStateList, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // A clear bit passes the given argument through to the primary constructor, which
        // rejects null.
        this((i & 1) != 0 ? SnapshotStateKt.mutableStateListOf("", "", "", "") : snapshotStateList, (i & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 4) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    /**
     * A set bit keeps this instance's field and a clear bit uses the argument; with i = 6 only the
     * pin list is replaced. Kept fields are the same object references, so the new state shares
     * them with the old one.
     */
    public static CashInVerificationState copy$default(CashInVerificationState cashInVerificationState, SnapshotStateList snapshotStateList, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        if ((i & 1) != 0) {
            snapshotStateList = cashInVerificationState.pinCode;
        }
        // Like the other two fields, a cleared bit 2 keeps the passed progress state.
        if ((i & 2) != 0) {
            progressBarState = cashInVerificationState.progressBarState;
        }
        if ((i & 4) != 0) {
            dialogQueue = cashInVerificationState.errorQueue;
        }
        Objects.requireNonNull(cashInVerificationState);
        Intrinsics.checkNotNullParameter(snapshotStateList, "pinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new CashInVerificationState(snapshotStateList, progressBarState, dialogQueue);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashInVerificationState)) {
            return false;
        }
        CashInVerificationState cashInVerificationState = (CashInVerificationState) obj;
        return Intrinsics.areEqual(this.pinCode, cashInVerificationState.pinCode) && Intrinsics.areEqual(this.progressBarState, cashInVerificationState.progressBarState) && Intrinsics.areEqual(this.errorQueue, cashInVerificationState.errorQueue);
    }

    public final int hashCode() {
        // The helper receives progressBarState and the pin list hash times 31, and the error queue
        // hash is added to its result.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashWith(this.progressBarState, this.pinCode.hashCode() * 31, 31);
    }

    public final String toString() {
        // The helper is given the error queue and ')' to finish the text after "errorQueue=".
        return ColumnLayoutHelpers.appendWithChar(ColumnLayoutHelpers.stringBuilderOf("CashInVerificationState(pinCode=").append(this.pinCode).append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
