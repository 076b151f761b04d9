/*
 * Binder interface with no methods; OnMarkerClickStub decodes its calls and replies with a handled
 * flag.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnMarkerClickListener extends IInterface {
}
