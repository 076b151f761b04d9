package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Lifecycle delegate; the host forwards each activity or fragment event to the map in order.
 */
public interface IMapLifecycleDelegate extends IInterface {
    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    @NonNull
    IObjectWrapper onCreateView(@NonNull IObjectWrapper iObjectWrapper, @NonNull IObjectWrapper iObjectWrapper2, @NonNull Bundle bundle) throws RemoteException;

    void onDestroy();

    void onDestroyView();

    void onInflate(@NonNull IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, @NonNull Bundle bundle);

    void onLowMemory();

    void onPause();

    void onResume();

    void onSaveInstanceState(@NonNull Bundle bundle);

    void onStart();

    void onStop();

    /**
     * The callback gets the map once it is ready.
     */
    void getMapAsync(IOnSnapshotReadyCallback callback);
}
