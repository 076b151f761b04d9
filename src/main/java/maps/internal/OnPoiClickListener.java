/*
 * Method-less interface that types the point-of-interest click Binder listener.
 */
package maps.internal;

import android.os.IInterface;

public interface OnPoiClickListener extends IInterface {
}
