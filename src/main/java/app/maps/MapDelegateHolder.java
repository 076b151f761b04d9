package app.maps;

import androidx.annotation.NonNull;

import java.util.Objects;

import wrappers.MapFeatureDelegate;

/**
 * This class is a wrapper class for the {@link wrappers.MapFeatureDelegate} object.
 */
public final class MapDelegateHolder {

    public final MapFeatureDelegate delegate;

    public MapDelegateHolder(@NonNull MapFeatureDelegate mapDelegate) {
        // A null delegate is rejected here, so the field is never null afterwards.
        this.delegate = Objects.requireNonNull(mapDelegate, "null reference");
    }
}
