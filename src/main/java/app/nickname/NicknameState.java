/*
 * Holds the nickname screen's state as a value: the entered text, a changed flag, the progress
 * indicator and a queue of error dialogs. Two bitmask helpers stand in for default and named
 * arguments: the five-argument constructor replaces flagged fields with defaults, and the static
 * copy keeps flagged fields from an existing state. Both funnel into the four-argument
 * constructor, which rejects null for the three object fields. Only nickname can be reassigned
 * after construction, and equals, hashCode and toString cover all four fields.
 */
package app.nickname;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class NicknameState {
    @org.jetbrains.annotations.NotNull()
    public String nickname;
    public final boolean nicknameChanged;
    @org.jetbrains.annotations.NotNull()
    public final ProgressBarState progressBarState;
    @org.jetbrains.annotations.NotNull()
    public final DialogQueue errorQueue;

    // A set bit in mask keeps that field of state.
    public static NicknameState copy(NicknameState state, String nickname, boolean nicknameChanged,
            ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bits are 1 nickname, 2 nicknameChanged, 4 progressBarState, 8 errorQueue. For example,
        // mask 14 keeps the last three from state and takes only the new nickname argument, and
        // mask 0 uses every argument.
        if ((mask & 1) != 0) {
            nickname = state.nickname;
        }
        if ((mask & 2) != 0) {
            nicknameChanged = state.nicknameChanged;
        }
        if ((mask & 4) != 0) {
            progressBarState = state.progressBarState;
        }
        if ((mask & 8) != 0) {
            errorQueue = state.errorQueue;
        }
        // The checks run after the merge, so a null argument is accepted when its bit is set,
        // because it is replaced, and throws when its bit is clear.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        return new NicknameState(nickname, nicknameChanged, progressBarState, errorQueue);
    }

    public NicknameState() {
        // Mask 15 sets all four bits, so every null is replaced: empty nickname, false,
        // ProgressBarState.Idle and a new empty DialogQueue.
        this(null, false, null, null, 15);
    }

    public NicknameState(String nickname, boolean nicknameChanged, ProgressBarState progressBarState,
            DialogQueue errorQueue) {
        // Checks come before any assignment, so a null argument stops construction before any
        // field is set.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.nickname = nickname;
        this.nicknameChanged = nicknameChanged;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // A set bit in mask gives that field its default value.
    public NicknameState(String nickname, boolean nicknameChanged, ProgressBarState progressBarState,
            DialogQueue errorQueue, int mask) {
        // Each default build creates its own ArrayList-backed DialogQueue, so default states never
        // share one error list.
        this((mask & 1) != 0 ? "" : nickname, (mask & 2) != 0 ? false : nicknameChanged,
                (mask & 4) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 8) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NicknameState)) {
            return false;
        }
        NicknameState that = (NicknameState) other;
        if (!Intrinsics.areEqual(nickname, that.nickname)) {
            return false;
        }
        if (nicknameChanged != that.nicknameChanged) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, that.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, that.errorQueue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and the flag counts as 1 or 0.
        // For example, nickname "" (hash 0) with the flag true gives (0 + 1) * 31 = 31 before
        // progressBarState is folded in. errorQueue is added last without a further multiply.
        int result = nickname.hashCode() * 31;
        int changed = nicknameChanged ? 1 : 0;
        result = (result + changed) * 31;
        result = ColumnLayoutHelpers.hashObject(progressBarState, result, 31);
        return errorQueue.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, matching the equals comparison order.
        return ColumnLayoutHelpers.appendLastAndClose(ColumnLayoutHelpers.newBuilder("NicknameState(nickname=")
                .append(nickname).append(", nicknameChanged=").append(nicknameChanged)
                .append(", progressBarState=").append(progressBarState).append(", errorQueue="), errorQueue, ')');
    }
}
