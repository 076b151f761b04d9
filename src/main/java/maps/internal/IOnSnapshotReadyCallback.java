package maps.internal;

import android.os.IInterface;

/**
 * Receives the map delegate once the requested map is ready.
 */
public interface IOnSnapshotReadyCallback extends IInterface {
    void onSnapshotReady(IGoogleMapDelegate map);
}
