/*
 * Receives Play services location results and writes the newest position into the map view model's
 * UI state as currentLocation, leaving all other state fields unchanged.
 */
package app.locator;

import android.location.Location;

import com.a2a.wallet.features.settings.ui.locator.map.MapViewModel;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
    public final MapViewModel viewModel;

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        List<Location> locations = locationResult.getLocations();
        // Only the last reported location is used
        Location location = locations.size() == 0 ? null : locations.get(locations.size() - 1);
        if (location != null) {
            // Mask 255 sets bits 1 through 128 and so keeps the first eight fields of the current
            // state. Only bit 256 is clear, so currentLocation comes from this fix.
            viewModel.getUiState().setValue(MapState.copy(viewModel.getUiState().getValue(), null, null, null, null, null, 0, null, null, new LatLng(location.getLatitude(), location.getLongitude()), 255));
        }
    }

    public LocationUpdateCallback(MapViewModel mapViewModel) {
        this.viewModel = mapViewModel;
    }
}
