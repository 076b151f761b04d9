/*
 * Contract that MapViewProxy implements by sending each call to a remote object as a Binder
 * transaction, which is why every method may throw RemoteException. getView returns the remote
 * view as an IObjectWrapper, and onSaveInstanceState fills the bundle it is given.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Lifecycle calls mirrored to the map view in the remote process.
 */
public interface MapViewDelegate extends IInterface {

    @NonNull
    com.google.android.gms.dynamic.IObjectWrapper getView() throws RemoteException;

    void getMapAsync(IOnSnapshotReadyCallback callback) throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

}
