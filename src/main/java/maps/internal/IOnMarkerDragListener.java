/*
 * Binder interface with no methods; OnMarkerDragStub maps its three transaction codes to listener
 * calls.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnMarkerDragListener extends IInterface {
}
