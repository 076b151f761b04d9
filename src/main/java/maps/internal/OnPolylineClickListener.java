/*
 * Method-less interface that types the polyline click Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnPolylineClickListener extends IInterface {
}
