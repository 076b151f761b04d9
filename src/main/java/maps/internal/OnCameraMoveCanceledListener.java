/*
 * Method-less interface that types the camera-move-canceled Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnCameraMoveCanceledListener extends IInterface {
}
