/*
 * Contract for a Street View panorama delegate. It has fragment-style lifecycle methods, a call
 * that builds the layout from two wrappers and a bundle, and delivery of the panorama to a ready
 * callback. Only getPanoramaLayout and onSaveInstanceState declare RemoteException, so the other
 * methods cannot throw it as a checked exception.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewPanoramaDelegate extends IInterface {
    @NonNull com.google.android.gms.dynamic.IObjectWrapper getPanoramaLayout(@NonNull com.google.android.gms.dynamic.IObjectWrapper firstWrapper, @NonNull com.google.android.gms.dynamic.IObjectWrapper secondWrapper, @NonNull Bundle bundle) throws RemoteException;

    void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback);

    void initialize(@NonNull com.google.android.gms.dynamic.IObjectWrapper wrapper, StreetViewPanoramaOptions options, Bundle bundle);

    void onCreate(@NonNull Bundle bundle);

    void onResume();

    void onPause();

    void onDestroy();

    void onDestroyView();

    void onLowMemory();

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onStart();

    void onStop();

}
