/*
 * Receiving side of a location-source Binder interface, which decodes incoming transactions by
 * code and reaches its handlers through a cast of this object to m6.j0_2. Code 1 carries a
 * listener binder that is wrapped and passed on, and code 2 reads nothing from the request.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationSourceStub extends f6.b implements ILocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        switch (transactionCode) {
            case 1: {
                IBinder binder = parcel.readStrongBinder();
                OnLocationChangeListener listener;
                // A null binder in the request gives a null listener, which is still wrapped in
                // m6.d0_2 and passed on rather than rejected.
                if (binder == null) {
                    listener = null;
                } else {
                    // Use the local object directly when the binder lives in this process.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    listener = local instanceof OnLocationChangeListener ? (OnLocationChangeListener) local : new OnLocationChangeListenerProxy(binder);
                }
                ((m6.j0_2) this).b.a(new m6.d0_2(listener));
                break;
            }
            case 2: {
                ((m6.j0_2) this).b.b();
                break;
            }
            default: {
                return false;
            }
        }
        parcel2.writeNoException();
        return true;
    }

}
