/*
 * Method-less interface that types the my-location click Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnMyLocationClickListener extends IInterface {
}
