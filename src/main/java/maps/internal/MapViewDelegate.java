package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Lifecycle calls mirrored to the map view in the remote process. Only getView and
 * onSaveInstanceState declare RemoteException.
 */
public interface MapViewDelegate extends IInterface {

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;

    void getMapAsync(IOnSnapshotReadyCallback callback);

    void onCreate(@NonNull Bundle bundle);

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart();

    void onStop();

}
