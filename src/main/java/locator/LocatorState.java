/*
 * Holds the locator screen's UI state: a search query, three lists of ATM entries (ATMs, agents
 * and merchants), a selected type, a progress-bar state and an error dialog queue. Equality and
 * hashing cover all seven fields. The seven-argument constructor null-checks every reference
 * field. The mask constructor swaps in defaults for the selected fields before delegating to it.
 * The static copy takes each field from an existing state or from its argument and builds a new
 * state through that same constructor.
 */
package locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.ATM;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LocatorState {

    /**
     * The current search text, which is non-null once the state is constructed.
     */
    public String searchQuery;

    /**
     * The three lists are stored as passed, without copying.
     */
    public List<ATM> atmLocations;

    public List<ATM> agentsLocations;

    public List<ATM> merchantsLocations;

    /**
     * Defaults to 0 and is added to the hash as its raw value.
     */
    public int selectedType;

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    public LocatorState() {
        // Mask 127 is binary 1111111 and sets all seven bits: an empty query, three EmptyList
        // singletons, type 0, Idle progress and a fresh empty queue.
        this((String)null, (List)null, (List)null, (List)null, 0, (ProgressBarState)null, (DialogQueue)null, 127);
    }

    public LocatorState(String searchQuery, List<ATM> atmLocations, List<ATM> agentsLocations, List<ATM> merchantsLocations, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue) {
        super();
        // Throws before anything is assigned if a reference argument is null; selectedType is
        // primitive and is not checked.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(atmLocations, "atmLocations");
        Intrinsics.checkNotNullParameter(agentsLocations, "agentsLocations");
        Intrinsics.checkNotNullParameter(merchantsLocations, "merchantsLocations");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.searchQuery = searchQuery;
        this.atmLocations = atmLocations;
        this.agentsLocations = agentsLocations;
        this.merchantsLocations = merchantsLocations;
        this.selectedType = selectedType;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * The lists are compared with List equality, element by element, so two states holding
     * distinct but equal lists compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocatorState)) {
            return false;
        } else {
            LocatorState that = (LocatorState)other;
            if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) {
                return false;
            } else if (!Intrinsics.areEqual(atmLocations, that.atmLocations)) {
                return false;
            } else if (!Intrinsics.areEqual(agentsLocations, that.agentsLocations)) {
                return false;
            } else if (!Intrinsics.areEqual(merchantsLocations, that.merchantsLocations)) {
                return false;
            } else if (selectedType != that.selectedType) {
                return false;
            } else if (!Intrinsics.areEqual(progressBarState, that.progressBarState)) {
                return false;
            } else if (!Intrinsics.areEqual(errorQueue, that.errorQueue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the seven field hashes in declaration order with multiplier 31.
        int result = searchQuery.hashCode();
        result = result * 31 + atmLocations.hashCode();
        result = result * 31 + agentsLocations.hashCode();
        result = result * 31 + merchantsLocations.hashCode();
        result = result * 31 + selectedType;
        result = result * 31 + progressBarState.hashCode();
        result = result * 31 + errorQueue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LocatorState(searchQuery=" + searchQuery + ", atmLocations=" + atmLocations + ", agentsLocations=" + agentsLocations + ", merchantsLocations=" + merchantsLocations + ", selectedType=" + selectedType + ", progressBarState=" + progressBarState + ", errorQueue=" + errorQueue + ')';
    }

    // Applies the defaults selected by mask; a clear bit takes the argument.
    public LocatorState(String searchQuery, List atmLocations, List agentsLocations, List merchantsLocations, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Each clear bit passes its argument, which the non-null check rejects if null; bit 16
        // picks 0 over selectedType.
        this((mask & 1) != 0 ? "" : searchQuery, (mask & 2) != 0 ? (List)EmptyList.INSTANCE : atmLocations, (mask & 4) != 0 ? (List)EmptyList.INSTANCE : agentsLocations, (mask & 8) != 0 ? (List)EmptyList.INSTANCE : merchantsLocations, (mask & 16) != 0 ? 0 : selectedType, (mask & 32) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 64) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    // Returns a new state that takes each field whose mask bit is set from state, the rest from the arguments.
    public static LocatorState copy(LocatorState state, String searchQuery, List atmLocations, List agentsLocations, List merchantsLocations, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask bits follow parameter order: 1 query, 2 ATMs, 4 agents, 8 merchants, 16 type, 32
        // progress, 64 queue. For example, mask 111 (every bit but 16) keeps everything from state
        // and takes only selectedType from the argument.
        String query = (mask & 1) != 0 ? state.searchQuery : searchQuery;
        List atms = (mask & 2) != 0 ? state.atmLocations : atmLocations;
        List agents = (mask & 4) != 0 ? state.agentsLocations : agentsLocations;
        List merchants = (mask & 8) != 0 ? state.merchantsLocations : merchantsLocations;
        int type = (mask & 16) != 0 ? state.selectedType : selectedType;
        ProgressBarState progress = (mask & 32) != 0 ? state.progressBarState : progressBarState;
        DialogQueue queue = (mask & 64) != 0 ? state.errorQueue : errorQueue;
        // The checks run after the fields are resolved, so only an argument whose mask bit is
        // clear can make them throw.
        Intrinsics.checkNotNullParameter(query, "searchQuery");
        Intrinsics.checkNotNullParameter(atms, "atmLocations");
        Intrinsics.checkNotNullParameter(agents, "agentsLocations");
        Intrinsics.checkNotNullParameter(merchants, "merchantsLocations");
        Intrinsics.checkNotNullParameter(progress, "progressBarState");
        Intrinsics.checkNotNullParameter(queue, "errorQueue");
        // Goes through the checking constructor, which repeats the same null checks on the
        // resolved values.
        return new LocatorState(query, atms, agents, merchants, type, progress, queue);
    }
}
