/*
 * Holds the locator map screen's state: search text, three lists of ATM entries, the selected
 * entry and type, progress, an error dialog queue and the current position. The mask constructor
 * fills in defaults for set bits, while copy keeps old values for set bits and takes arguments for
 * clear ones. LocationUpdateCallback uses copy this way to replace only currentLocation. Every
 * field except selectedLocation is non-null, checked in the main constructor and again in copy.
 * equals, hashCode and toString cover all nine fields.
 */
package app.locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.ATM;
import com.google.android.gms.maps.model.LatLng;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MapState {

    /**
     * The three location lists, selectedType, selectedLocation and searchQuery are non-final and
     * can be reassigned in place. currentLocation, progressBarState and errorQueue are final.
     */
    public List<ATM> atmLocations;
    public List<ATM> agentLocations;
    public List<ATM> merchantLocations;

    /**
     * Defaults to LatLng(0.0, 0.0) until a location update replaces it through copy.
     */
    public final LatLng currentLocation;

    public int selectedType;
    /**
     * The only field allowed to be null, and null by default.
     */
    public ATM selectedLocation;

    public String searchQuery;

    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    public MapState() {
        // Mask 511 sets all nine bits (1 through 256), so every field takes its default.
        this(null, null, null, null, null, 0, null, null, null, 511);
    }

    /**
     * Argument order differs from field declaration order: searchQuery comes first and
     * currentLocation last. The positional calls in the mask constructor and in copy rely on this
     * order.
     */
    public MapState(String searchQuery, List<ATM> atmLocations, List<ATM> agentLocations, List<ATM> merchantLocations, ATM selectedLocation, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue, LatLng currentLocation) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(atmLocations, "atmLocations");
        Intrinsics.checkNotNullParameter(agentLocations, "agentLocations");
        Intrinsics.checkNotNullParameter(merchantLocations, "merchantLocations");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        this.searchQuery = searchQuery;
        this.atmLocations = atmLocations;
        this.agentLocations = agentLocations;
        this.merchantLocations = merchantLocations;
        this.selectedLocation = selectedLocation;
        this.selectedType = selectedType;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.currentLocation = currentLocation;
    }

    // Every argument whose bit is set in mask is replaced by its default value
    public MapState(String searchQuery, List atmLocations, List agentLocations, List merchantLocations, ATM selectedLocation, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue, LatLng currentLocation, int mask) {
        // The list defaults share Kotlin's read-only EmptyList singleton, while the error queue
        // and the LatLng are new on each call. Example: mask 1 gives an empty search query and
        // keeps every other passed value.
        this((mask & 1) != 0 ? "" : searchQuery,
                (mask & 2) != 0 ? EmptyList.INSTANCE : atmLocations,
                (mask & 4) != 0 ? EmptyList.INSTANCE : agentLocations,
                (mask & 8) != 0 ? EmptyList.INSTANCE : merchantLocations,
                (mask & 16) != 0 ? null : selectedLocation,
                (mask & 32) != 0 ? 0 : selectedType,
                (mask & 64) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 128) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
                (mask & 256) != 0 ? new LatLng(0.0, 0.0) : currentLocation);
    }

    /**
     * A set bit keeps mapState's value and a clear bit takes the argument. Example: mask 255 keeps
     * everything but currentLocation, and mask 510 replaces only searchQuery. Arguments under set
     * bits are ignored and may be null.
     */
    public static MapState copy(MapState mapState, String searchQuery, List atmLocations, List agentLocations, List merchantLocations, ATM selectedLocation, int selectedType, ProgressBarState progressBarState, DialogQueue errorQueue, LatLng currentLocation, int mask) {
        if ((mask & 1) != 0) {
            searchQuery = mapState.searchQuery;
        }
        String newSearchQuery = searchQuery;
        if ((mask & 2) != 0) {
            atmLocations = mapState.atmLocations;
        }
        List newAtmLocations = atmLocations;
        if ((mask & 4) != 0) {
            agentLocations = mapState.agentLocations;
        }
        List newAgentLocations = agentLocations;
        if ((mask & 8) != 0) {
            merchantLocations = mapState.merchantLocations;
        }
        List newMerchantLocations = merchantLocations;
        if ((mask & 16) != 0) {
            selectedLocation = mapState.selectedLocation;
        }
        ATM location = selectedLocation;
        if ((mask & 32) != 0) {
            selectedType = mapState.selectedType;
        }
        int newSelectedType = selectedType;
        if ((mask & 64) != 0) {
            progressBarState = mapState.progressBarState;
        }
        ProgressBarState newProgressBarState = progressBarState;
        if ((mask & 128) != 0) {
            errorQueue = mapState.errorQueue;
        }
        DialogQueue newErrorQueue = errorQueue;
        if ((mask & 256) != 0) {
            currentLocation = mapState.currentLocation;
        }
        LatLng newCurrentLocation = currentLocation;
        // mapState is checked after its fields were read, so any set bit has already thrown on a
        // null state; this check catches mask 0.
        Objects.requireNonNull(mapState);
        // A clear bit paired with a null argument fails here. selectedLocation is not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(newAtmLocations, "atmLocations");
        Intrinsics.checkNotNullParameter(newAgentLocations, "agentLocations");
        Intrinsics.checkNotNullParameter(newMerchantLocations, "merchantLocations");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        Intrinsics.checkNotNullParameter(newCurrentLocation, "currentLocation");
        return new MapState(newSearchQuery, newAtmLocations, newAgentLocations, newMerchantLocations, location, newSelectedType, newProgressBarState, newErrorQueue, newCurrentLocation);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapState)) {
            return false;
        }
        MapState mapViewState = (MapState) other;
        return Intrinsics.areEqual(this.searchQuery, mapViewState.searchQuery) && Intrinsics.areEqual(this.atmLocations, mapViewState.atmLocations) && Intrinsics.areEqual(this.agentLocations, mapViewState.agentLocations) && Intrinsics.areEqual(this.merchantLocations, mapViewState.merchantLocations) && Intrinsics.areEqual(this.selectedLocation, mapViewState.selectedLocation) && this.selectedType == mapViewState.selectedType && Intrinsics.areEqual(this.progressBarState, mapViewState.progressBarState) && Intrinsics.areEqual(this.errorQueue, mapViewState.errorQueue) && Intrinsics.areEqual(this.currentLocation, mapViewState.currentLocation);
    }

    @Override
    public int hashCode() {
        // Hashing folds the fields with multiplier 31 in constructor order. A null
        // selectedLocation contributes 0, and selectedType adds its raw int.
        int result = (this.merchantLocations.hashCode() + (this.agentLocations.hashCode() + (this.atmLocations.hashCode() + this.searchQuery.hashCode() * 31) * 31) * 31) * 31;
        ATM selected = this.selectedLocation;
        return this.currentLocation.hashCode() + ((this.errorQueue.hashCode() + (this.progressBarState.hashCode() + (((result + (selected == null ? 0 : selected.hashCode())) * 31) + this.selectedType) * 31) * 31) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MapState(searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", atmLocations=");
        sb.append(this.atmLocations);
        sb.append(", agentLocations=");
        sb.append(this.agentLocations);
        sb.append(", merchantLocations=");
        sb.append(this.merchantLocations);
        sb.append(", selectedLocation=");
        sb.append(this.selectedLocation);
        sb.append(", selectedType=");
        sb.append(this.selectedType);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        sb.append(this.errorQueue);
        sb.append(", currentLocation=");
        sb.append(this.currentLocation);
        sb.append(')');
        return sb.toString();
    }
}
