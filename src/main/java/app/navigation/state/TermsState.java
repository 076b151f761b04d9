package app.navigation.state;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
/**
 * Data class representing the state of the terms screen.
 *
 * @property progressBarState Specifies the [ProgressBarState]. The default value is [ProgressBarState.Idle].
 * @property errorQueue Maintains the queue of dialog messages. The default is empty.
 * @property terms The terms to display on the screen.
 */
@StabilityInferred(parameters = 0)
public final class TermsState
{
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;
    /**
     * Mutable unlike the other fields; changing it after the state is placed in a hash-based
     * collection alters its hash.
     */
    public String terms;

    /**
     * Copies [state]; each field whose bit is set in [i] is taken from [state] instead of the argument.
     */
    public static TermsState copy(TermsState state, String str, ProgressBarState progressBarState, DialogQueue dialogQueue, int i)
    {
        // Bit 1 keeps terms, bit 2 keeps progressBarState, bit 4 keeps errorQueue; for example i =
        // 5 keeps terms and errorQueue and takes progressBarState from the argument.
        if((i & 1) != 0)
        {
            str = state.terms;
        }
        if((i & 2) != 0)
        {
            progressBarState = state.progressBarState;
        }
        if((i & 4) != 0)
        {
            dialogQueue = state.errorQueue;
        }
        // The bitmask reads have already run, so a null state fails at the first of them with a
        // NullPointerException before this check is reached.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(str, "terms");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new TermsState(str, progressBarState, dialogQueue);
    }

    public TermsState()
    {
        // Mask 7 sets all three bits, giving empty terms, Idle progress and a new empty queue.
        this((String)null, (ProgressBarState)null, (DialogQueue)null, 7);
    }

    public TermsState(String terms, ProgressBarState progressBarState, DialogQueue errorQueue)
    {
        Intrinsics.checkNotNullParameter(terms, "terms");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.terms = terms;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Uses the default value for each field whose bit is set in [i].
     */
    public TermsState(String terms, ProgressBarState progressBarState, DialogQueue errorQueue, int i)
    {
        // Each default queue is a new list, so states built this way never share one queue
        // instance.
        this((i & 1) != 0 ? "" : terms, (i & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 4) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        if(!(other instanceof TermsState))
        {
            return false;
        }
        if(!Intrinsics.areEqual(terms, ((TermsState)other).terms))
        {
            return false;
        }
        if(!Intrinsics.areEqual(progressBarState, ((TermsState)other).progressBarState))
        {
            return false;
        }
        if(!Intrinsics.areEqual(errorQueue, ((TermsState)other).errorQueue))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses 31-based accumulation over terms, progressBarState and errorQueue, matching the
        // fields that equals compares.
        return errorQueue.hashCode() + ColumnLayoutHelpers.accumulateHash(progressBarState, terms.hashCode() * 31, 31);
    }

    @Override
    public String toString()
    {
        return ColumnLayoutHelpers.finishToString(ColumnLayoutHelpers.newBuilder("TermsState(terms=").append(terms).append(", progressBarState=").append(progressBarState).append(", errorQueue="), errorQueue, ')');
    }
}
