/*
 * Hands out the other delegates: a lifecycle delegate per view through newInstanceView, a map
 * instance through newInstanceMap, the camera update factory, street view and info-window
 * delegates, and the API version.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

public interface IMapViewDelegate extends IInterface {
    IInfoWindowDelegate getInfoWindowDelegate(IObjectWrapper iObjectWrapper) throws RemoteException;

    ICameraUpdateFactory getMapLoader() throws RemoteException;

    int getApiVersion() throws RemoteException;

    IStreetViewPanoramaDelegate getStreetViewDelegate() throws RemoteException;

    IMapLifecycleDelegate newInstanceView(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * initialize and onInflate take a wrapper and an int and, unlike the getters, declare no
     * RemoteException.
     */
    void initialize(IObjectWrapper iObjectWrapper, int i);

    void onInflate(IObjectWrapper iObjectWrapper, int i);

    IMapInstanceDelegate newInstanceMap(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions) throws RemoteException;
}
