/*
 * Interface of on/off switches for map UI controls and gesture kinds, each taking one boolean;
 * unlike the other delegates here, none of its methods declare RemoteException.
 */
package maps.internal;

import android.os.IInterface;

public interface MapUiSettingsDelegate extends IInterface {
    void setZoomControlsEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setIndoorLevelPickerEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setAllGesturesEnabled(boolean enabled);

    void setMapToolbarEnabled(boolean enabled);

}
