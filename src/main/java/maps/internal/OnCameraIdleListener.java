/*
 * Method-less interface that types the camera-idle Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnCameraIdleListener extends IInterface {
}
