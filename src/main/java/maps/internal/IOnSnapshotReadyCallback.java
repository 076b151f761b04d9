/*
 * Callback interface whose single method receives the map delegate; it is the callback type passed
 * to IMapLifecycleDelegate.getMapAsync.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public interface IOnSnapshotReadyCallback extends IInterface {
    void onSnapshotReady(IGoogleMapDelegate map);
}
