/*
 * Controls a map across a binder: adding markers, moving the camera, styling, camera bounds and
 * zoom limits, padding, and registering one listener per kind of map event. Most setters return
 * void and declare no RemoteException, while getters such as getCameraPosition and getUiSettings
 * declare it. Markers come back as IMarkerDelegate, and camera moves take an IObjectWrapper
 * together with an ICancelableCallback.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapsupport.IMarkerDelegate;

public interface IGoogleMapDelegate extends IInterface {
    /**
     * Returns the added marker as an IMarkerDelegate, the same type the listener stubs wrap in a
     * MarkerHandle when a marker event arrives.
     */
    IMarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    /**
     * The move is passed as an IObjectWrapper, the type that ICameraUpdateFactory returns.
     */
    void animateCamera(IObjectWrapper iObjectWrapper, ICancelableCallback callback);

    void clear();

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    boolean isIndoorEnabled(boolean z) throws RemoteException;

    void onMapLoadedCallback();

    void setBuildingsEnabled(boolean z);

    void setContentDescription(String str);

    /**
     * The adapter's calls are served by InfoWindowAdapterStub, which replies to each with a view
     * for the given marker.
     */
    void setInfoWindowAdapter(IInfoWindowAdapter adapter);

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds);

    /**
     * Returns a boolean result and may throw RemoteException, unlike setMapType and the other void
     * setters.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void setMapType(int i);

    void setMaxZoomPreference(float f);

    void setMinZoomPreference(float f);

    void setMyLocationEnabled(boolean z);

    /**
     * Each listener setter takes the binder interface for one event kind; marker click and drag
     * events, for example, are served by OnMarkerClickStub and OnMarkerDragStub.
     */
    void setOnCameraChangeListener(IOnCameraChangeListener listener);

    void setOnCameraIdleListener(IOnCameraIdleListener listener);

    void setOnCameraMoveListener(IOnCameraMoveListener listener);

    void setOnCircleClickListener(IOnCircleClickListener listener);

    void setOnGroundOverlayClickListener(IOnGroundOverlayClickListener listener);

    void setOnIndoorStateChangeListener(IOnIndoorStateChangeListener listener);

    void setOnInfoWindowClickListener(IOnInfoWindowClickListener listener);

    void setOnInfoWindowCloseListener(IOnInfoWindowCloseListener listener);

    void setOnInfoWindowLongClickListener(IOnInfoWindowLongClickListener listener);

    void setOnMapClickListener(IOnMapClickListener listener);

    void setOnMapLoadedCallback(IOnMapLoadedCallback callback);

    void setOnMapLongClickListener(IOnMapLongClickListener listener);

    void setOnMarkerClickListener(IOnMarkerClickListener listener);

    void setOnMarkerDragListener(IOnMarkerDragListener listener);

    void setOnMyLocationButtonClickListener(IOnMyLocationButtonClickListener listener);

    void setOnMyLocationChangeListener(IOnMyLocationChangeListener listener);

    void setOnMyLocationClickListener(IOnMyLocationClickListener listener);

    void setOnPoiClickListener(IOnPoiClickListener listener);

    void setOnPolygonClickListener(IOnPolygonClickListener listener);

    void setOnPolylineClickListener(IOnPolylineClickListener listener);

    void setPadding(int i, int i2, int i3, int i4);

    void setTrafficEnabled(boolean z);

    /**
     * The watermark bitmap travels wrapped in an IObjectWrapper and must not be null.
     */
    void setWatermarkBitmap(@NonNull IObjectWrapper iObjectWrapper);

    void setOnCameraMoveCanceledListener(IOnCameraMoveCanceledListener listener);

    /**
     * Declared non-null, so callers need no null check on the returned settings delegate.
     */
    @NonNull
    IUiSettingsDelegate getUiSettings() throws RemoteException;
}
