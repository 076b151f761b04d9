/*
 * Binder interface with no methods; InfoWindowAdapterStub serves its calls by transaction code.
 */
package maps.internal;

import android.os.IInterface;

public interface IInfoWindowAdapter extends IInterface {
}
