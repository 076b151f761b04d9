/*
 * Method-less interface that types the my-location-button click Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnMyLocationButtonClickListener extends IInterface {
}
