/*
 * Forwards a hosting view's lifecycle to a map: create, view creation and destruction, start,
 * resume, pause, stop, low memory and state saving. Every call may throw RemoteException. Views
 * and context are exchanged as opaque IObjectWrapper handles, and getMapAsync delivers the map to
 * a callback.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IMapLifecycleDelegate extends IInterface {
    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    @NonNull
    IObjectWrapper onCreateView(@NonNull IObjectWrapper iObjectWrapper, @NonNull IObjectWrapper iObjectWrapper2, @NonNull Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(@NonNull IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, @NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * The callback is given the map as an IGoogleMapDelegate through onSnapshotReady.
     */
    void getMapAsync(IOnSnapshotReadyCallback callback) throws RemoteException;
}
